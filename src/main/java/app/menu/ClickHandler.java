/*
 * One click listener class serving four callers, chosen by kind. Kind 0 opens an artist screen
 * from TrackCardBottomSheet, 1 and 2 forward a view holder's bound item, and any other value
 * forwards a search item to its adapter's listener. target and listener hold two captured objects
 * whose types depend on kind, so a kind that does not match the objects passed in throws
 * ClassCastException on click.
 */
package app.menu;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import kotlin.jvm.functions.Function1;

import app.assets.MediaRepository;
import app.dispatch.TaskDispatcher;
import app.di.MediaItemData;
import app.home.MediaItemActionListener;
import app.home.MediaItemViewHolder;
import app.storage.FavoritesRepository;
import artist2.ArtistItem;
import artist2.ArtistViewHolder;
import artist2.SearchResultsAdapter;
import navigation.Router;
import i5.NavigationEvent;
import search.SearchItemListener;
import search.SearchListItem;
import y.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Every value other than 0, 1 and 2 goes to the search branch.
     */
    public final int kind;
    public final Object target;
    public final Object listener;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final MediaMetadataCompat artistData = (MediaMetadataCompat) target;
                final TrackCardBottomSheet fragment = (TrackCardBottomSheet) listener;

                Intrinsics.g(artistData, "$artist");
                Intrinsics.g(fragment, "this$0");

                final CharSequence artistName = artistData.getDescription().getTitle();
                final Router router;

                // The nested router must be set. Otherwise this path ends in a throw before
                // anything is built.
                if (fragment.secondaryRouter != null) {
                    router = fragment.secondaryRouter;
                } else {
                    Intrinsics.p("routerNested");
                    throw null;
                }

                final MediaRepository source = fragment.getMusicSource();
                final FavoritesRepository favorites = fragment.getFavoritesManager();

                // Builds an ArtistItem from the track metadata, wraps it in an "Artist" navigation
                // event, sends it through the nested router and then dismisses the sheet.
                final ArtistItem artistItem = ArtistItem.FACTORY.create(artistData, source, favorites);
                final TaskDispatcher task = new TaskDispatcher(artistItem, 15);
                final NavigationEvent event = new NavigationEvent("Artist", task);
                router.f(event);
                fragment.dismiss();
                break;
            case 1:
                final ArtistViewHolder holder = (ArtistViewHolder) target;
                final Function1 itemClickedListener = (Function1) listener;

                int viewType = ArtistViewHolder.VIEW_TYPE;

                Intrinsics.g(holder, "this$0");
                Intrinsics.g(itemClickedListener, "$itemClickedListener");

                ArtistItem storedItem = holder.item;

                // A holder not yet bound to an item ignores the click.
                if (storedItem != null) {
                    itemClickedListener.invoke(storedItem);
                }

                break;
            case 2:
                MediaItemViewHolder mediaHolder = (MediaItemViewHolder) target;
                MediaItemActionListener actionListener = (MediaItemActionListener) listener;

                int defaultPosition = MediaItemViewHolder.DEFAULT_POSITION;

                Intrinsics.g(mediaHolder, "this$0");
                Intrinsics.g(actionListener, "$itemClickedListener");

                MediaItemData mediaItem = mediaHolder.item;

                // As in the branch above, an unbound holder does nothing.
                if (mediaItem != null) {
                    actionListener.onItemMenuClicked(mediaItem);
                }

                break;
            default:
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                SearchListItem searchItem = (SearchListItem) listener;

                Intrinsics.g(adapter, "this$0");

                // This branch goes through the adapter's own listener field, and listener here
                // holds the clicked item instead.
                SearchItemListener searchListener = (SearchItemListener) adapter.listener;

                Intrinsics.f(searchItem, "item");

                searchListener.onItemMenuClicked(searchItem);
                break;
        }
    }

    /**
     * The constructor takes target, listener and kind in that order, which differs from the field
     * declaration order.
     */
    public ClickHandler(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }
}
