/*
 * Routes calls from several listener interfaces through one class. The constructor stores an
 * integer kind and a target object. Each interface method casts target to the type it expects and,
 * where it branches, switches on kind to choose the behavior. apply either filters media items
 * (kind 20) or builds a search-result flow moved to the IO dispatcher. i takes observed values
 * (lists, flags, positions, rectangles) and updates the views of the fragment held in target. The
 * other methods each do one fixed thing with target. The two final fields are the only state, so
 * an instance always acts on the same target in the same way.
 */
package app.dispatch;

import binding.FragmentPlayerBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrebex.gradientmusic.MainActivity;
import com.norrebex.gradientmusic.model.HomeScreenAb;

import app.di.MediaItemData;
import app.di.PlaybackViewModel;
import app.home.GenreComparator;
import app.home.MediaListViewModel;
import app.home.PlaylistAdapter;
import app.home.RadioMusicFragment;
import artist.ArtistFragment;
import app.menu.ArtistCardDialogFragment;
import app.menu.GenreCardDialog;
import artist2.ArtistItem;
import app.binding.ScreenContentBinding;
import app.binding.WideScreenContentBinding;
import app.binding.ListWithButtonBinding;
import app.binding.NestedContentBinding;
import app.binding.PlaylistsBinding;
import app.binding.FragmentGenreBinding;
import databinding.FragmentMainBinding;
import app.binding.TwoListBinding;
import app.binding.OnboardingBinding;
import app.binding.PlayerScreenBinding;
import app.genres.GenreItemData;
import app.genres.GenresFragment;
import tracks.TracksLoadedFragment;
import app.favorites.FavoritesFragment;
import app.genre.ui.GenreFragment;
import mood.ChoreItemData;
import mood.CategoryAdapter;
import mood.MoodCategory;
import mood.PlayerAdapter;
import mood.PaywallFragment;
import app.onboarding.OnboardingFragment;
import app.storage.FavoritesRepository;
import app.player2.NowPlayingViewModel;
import app.player2.PlayerFragment;
import ui.main.MainFragment;
import search.SearchViewModel;
import search.SearchResultsCollector;
import app.assets.MediaSourceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import z5.f1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback object for several listener interfaces; {@code kind} selects what a call does
 * and {@code target} is the object it works on.
 */
public final class CallbackDispatcher implements n.a_2, w5.b_2.a_2, z5.j0_2.e_2, v7.n_2.a_2, v7.g_2, e7.c_2.b_2, qc.a_2.a_3, hb.b_2, i5.d_2, androidx.lifecycle.f0_2
{
    /**
     * Selects the branch in apply, invoke and i. Any value that no case names falls into that
     * method's default branch, which casts target to the default branch's type; a target of
     * another type then fails with ClassCastException.
     */
    public final int kind;
    /**
     * Cast again in every method to the type the chosen branch expects, so the object passed in
     * must match the kind it is paired with.
     */
    public final Object target;

    /**
     * Arguments come as target first, then kind; both are fixed for the life of the instance.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 20 filters media items; every other kind takes the search path in the default
        // branch.
        int kind = this.kind;
        boolean z = true;
        switch (kind) {
            case 20:
                MediaListViewModel viewModel = (MediaListViewModel) this.target;
                Iterable items = (List) obj;
                // Fails fast if the captured target is null, before the list is touched.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(items, "items");
                ArrayList arrayList = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    MediaItemData mediaItemData = (MediaItemData) next;
                    // An item is dropped only when it is pro and the view model is not subscribed.
                    // For example, with isSubscribed true every item is kept; with it false only
                    // items whose isPro is false remain. The output is a new list in input order,
                    // and an empty input gives an empty list.
                    if (!((mediaItemData.isPro && !viewModel.isSubscribed) ? true : false)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            default:
                // Search path: the incoming value is the query string, and the target is the view
                // model that collects results for it.
                SearchViewModel viewModel2 = (SearchViewModel) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                // The query and view model are wrapped in a collector whose flow is what the rest
                // of this branch reshapes.
                kotlinx.coroutines.flow.Flow safeFlow = new SearchResultsCollector(str, viewModel2).asFlow();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                // A flow context must not carry a Job. Dispatchers.IO holds no Job entry, so z
                // stays true and the exception below is not thrown for this dispatcher.
                if (dispatcher.get(kotlinx.coroutines.Job.Key) != null) {
                    z = false;
                }
                if (!z) {
                    throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + dispatcher).toString());
                } else if (!Intrinsics.areEqual(dispatcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE)) {
                    // A fusible flow is fused with the new context, using SUSPEND on overflow so
                    // the producer waits instead of dropping values. Any other flow is wrapped in
                    // a channel operator with the same settings.
                    if (safeFlow instanceof kotlinx.coroutines.flow.internal.FusibleFlow) {
                        return androidx.lifecycle.k_2.b(((kotlinx.coroutines.flow.internal.FusibleFlow) safeFlow).fuse(dispatcher, -3, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
                    }
                    return androidx.lifecycle.k_2.b(new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl<>(safeFlow, dispatcher, -3, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
                } else {
                    // With an empty context there is nothing to change, so the flow is handed on
                    // unchanged.
                    return androidx.lifecycle.k_2.b(safeFlow);
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 4 passes the captured list to p on the argument; every other kind calls L0 on the
        // argument and uses no captured state.
        int kind = this.kind;
        if (kind == 4) {
            List list = (List) this.target;
            ((f1_2.c_2) obj).p(list);
            return;
        }
        ((a6.b_2) obj).L0();
    }

    /**
     * Builds a fresh PlayerFragment on each call. The target string is stored in its arguments
     * under the key "track_id", so the fragment can read the track id after it is recreated from
     * saved state.
     */
    @Override
    public final Object j(Object obj) {
        String str = (String) this.target;
        PlayerFragment.Companion companion = PlayerFragment.companion;
        androidx.fragment.app.Fragment playerFragment = new PlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("track_id", str);
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    @Override
    public final Object c() {
        // Returns whatever j on the target returns; no kind check, so this method acts the same
        // for every instance.
        return ((v5.d_2) this.target).j();
    }

    @Override
    public final void b(Object obj) {
        // The exception is fixed when the dispatcher is built; each call hands that same exception
        // to e on the argument.
        Exception exc = (Exception) this.target;
        ((e6.i_2.a_2) obj).e(exc);
    }

    @Override
    public final void f(Exception exc) {
        // The exception passed in is not read; any failure reported here leads straight to opening
        // the store page on the activity.
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.openStorePage();
    }

    @Override
    public final void i(Object obj) {
        // Holds the result of a linear search; reused by case 12 (artists) and case 19 (items of
        // one group).
        Object matched;
        int kind = this.kind;
        // Starts null so cases 17 and 19 end with null when no element matches.
        Object found = null;
        // The add button is GONE by default, and stays so whenever showFavorites is false.
        int addButtonVisibility = View.GONE;
        switch (kind) {
            case 11:
                ArtistFragment artistFragment = (ArtistFragment) this.target;
                List list = (List) obj;
                ArtistFragment.Companion companion2 = ArtistFragment.Companion;
                Intrinsics.checkNotNullParameter(artistFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // Only the first item's mediaId is kept. An empty list returns without touching
                // pendingSource, so the previous value stays.
                if (!list.isEmpty()) {
                    artistFragment.pendingSource = ((MediaItemData) list.get(0)).mediaId;
                    return;
                }
                return;
            case 12:
                ArtistCardDialogFragment artistCardDialogFragment = (ArtistCardDialogFragment) this.target;
                Iterable<ArtistItem> iterable = (List) obj;
                ArtistCardDialogFragment.Factory factory = ArtistCardDialogFragment.FACTORY;
                Intrinsics.checkNotNullParameter(artistCardDialogFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(iterable, "list");
                // Looks for the list entry whose id equals the current artistData id. If
                // artistData is null the target id is null, and areEqual then matches only an
                // entry whose own id is null.
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        matched = null;
                        break;
                    }
                    matched = it.next();
                    String artistId = ((ArtistItem) matched).id;
                    ArtistItem artistItem = artistCardDialogFragment.artistData;
                    if (Intrinsics.areEqual(artistId, artistItem != null ? artistItem.id : null)) {
                        break;
                    }
                }
                ArtistItem artistItem3 = (ArtistItem) matched;
                // With no match, artistData and both icons are left as they were.
                if (artistItem3 != null) {
                    artistCardDialogFragment.artistData = artistItem3;
                    // Only isFavourite equal to TRUE gives the filled like icon; FALSE and null
                    // both give the outline like icon.
                    if (!Intrinsics.areEqual(artistItem3.isFavourite, Boolean.TRUE)) {
                        ScreenContentBinding cardBinding = artistCardDialogFragment.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cardBinding.fourthIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_menu_like);
                    } else {
                        ScreenContentBinding cardBinding2 = artistCardDialogFragment.binding;
                        if (cardBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cardBinding2.fourthIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_like_fill);
                    }
                    // The dislike icon is filled only when isFavourite is exactly FALSE. Worked
                    // cases: TRUE gives ic_like_fill with ic_menu_dislike, FALSE gives
                    // ic_menu_like with ic_dislike_fill, and null gives ic_menu_like with
                    // ic_menu_dislike.
                    if (Intrinsics.areEqual(artistItem3.isFavourite, Boolean.FALSE)) {
                        ScreenContentBinding cardBinding3 = artistCardDialogFragment.binding;
                        if (cardBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cardBinding3.secondIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_dislike_fill);
                        return;
                    }
                    ScreenContentBinding cardBinding4 = artistCardDialogFragment.binding;
                    if (cardBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardBinding4.secondIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_menu_dislike);
                    return;
                }
                return;
            case 13:
                GenreCardDialog genreCardDialog = (GenreCardDialog) this.target;
                NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata2 = (NowPlayingViewModel.NowPlayingMetadata) obj;
                GenreCardDialog.Factory factory2 = GenreCardDialog.companion;
                Intrinsics.checkNotNullParameter(genreCardDialog, "this$0");
                // Pause is shown only when all three hold: the selected source type is GENRE, the
                // metadata genre id equals this dialog's genre id, and state equals 2. If any one
                // fails, play is shown. A null genre on the dialog compares against null, so only
                // metadata with a null genreId can pass the middle test.
                if (((PlaybackViewModel) genreCardDialog.settingsViewModel.getValue()).sourceTypeSelector.d() != MediaSourceType.GENRE
                        || !Intrinsics.areEqual(nowPlayingMetadata2.genreId, genreCardDialog.genre != null ? genreCardDialog.genre.id : null)
                        || nowPlayingMetadata2.state != 2) {
                    WideScreenContentBinding genreCardBinding = genreCardDialog.binding;
                    if (genreCardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    genreCardBinding.fifthIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_play);
                    WideScreenContentBinding genreCardBinding2 = genreCardDialog.binding;
                    if (genreCardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    genreCardBinding2.fifthLabel.setText(com.norrebex.gradientmusic.R.string.title_play);
                    return;
                }
                WideScreenContentBinding genreCardBinding3 = genreCardDialog.binding;
                if (genreCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                genreCardBinding3.fifthIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_pause);
                WideScreenContentBinding genreCardBinding4 = genreCardDialog.binding;
                if (genreCardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                genreCardBinding4.fifthLabel.setText(com.norrebex.gradientmusic.R.string.title_pause);
                return;
            case 14:
                GenresFragment genresFragment = (GenresFragment) this.target;
                List list2 = (List) obj;
                GenresFragment.Companion companion3 = GenresFragment.COMPANION;
                Intrinsics.checkNotNullParameter(genresFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list2, "list");
                // Filtered copy of the incoming genres, in their original order; this is what
                // reaches the adapter.
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    GenreItemData genreItemData = (GenreItemData) next;
                    boolean showItem;
                    // In favorites mode a genre is kept only when the repository reports TRUE for
                    // its id; a null or false answer hides it. Outside favorites mode every genre
                    // passes.
                    if (genresFragment.showFavorites) {
                        FavoritesRepository favoritesRepository = genresFragment.favoritesManager;
                        if (favoritesRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                            throw null;
                        }
                        showItem = Intrinsics.areEqual(favoritesRepository.getFavorite(genreItemData.id), Boolean.TRUE);
                    } else {
                        showItem = true;
                    }
                    if (showItem) {
                        arrayList3.add(next);
                    }
                }
                // Empty result: the list is hidden. The empty view and add button appear only in
                // favorites mode, so in the all-genres mode an empty result leaves all three views
                // gone.
                if (arrayList3.isEmpty()) {
                    ListWithButtonBinding genresBinding = genresFragment.binding;
                    if (genresBinding != null) {
                        View listView = genresBinding.list;
                        Intrinsics.checkNotNullExpressionValue(listView, "binding.list");
                        listView.setVisibility(View.GONE);
                        ListWithButtonBinding genresBinding2 = genresFragment.binding;
                        if (genresBinding2 != null) {
                            View emptyView = genresBinding2.empty;
                            Intrinsics.checkNotNullExpressionValue(emptyView, "binding.empty");
                            // VISIBLE only in favorites mode; the add button below follows the
                            // same rule through the preset GONE default.
                            emptyView.setVisibility(genresFragment.showFavorites ? View.VISIBLE : View.GONE);
                            ListWithButtonBinding genresBinding3 = genresFragment.binding;
                            if (genresBinding3 != null) {
                                View addButton = genresBinding3.addButton;
                                Intrinsics.checkNotNullExpressionValue(addButton, "binding.addButton");
                                if (genresFragment.showFavorites) {
                                    addButtonVisibility = View.VISIBLE;
                                }
                                addButton.setVisibility(addButtonVisibility);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Non-empty result: the empty view and add button are hidden first, then the list
                // is shown and given the filtered items.
                ListWithButtonBinding genresBinding4 = genresFragment.binding;
                if (genresBinding4 != null) {
                    View emptyView2 = genresBinding4.empty;
                    Intrinsics.checkNotNullExpressionValue(emptyView2, "binding.empty");
                    emptyView2.setVisibility(View.GONE);
                    ListWithButtonBinding genresBinding5 = genresFragment.binding;
                    if (genresBinding5 != null) {
                        View addButton2 = genresBinding5.addButton;
                        Intrinsics.checkNotNullExpressionValue(addButton2, "binding.addButton");
                        addButton2.setVisibility(View.GONE);
                        ListWithButtonBinding genresBinding6 = genresFragment.binding;
                        if (genresBinding6 != null) {
                            View listView2 = genresBinding6.list;
                            Intrinsics.checkNotNullExpressionValue(listView2, "binding.list");
                            listView2.setVisibility(View.VISIBLE);
                            // submitList receives the filtered copy, not the incoming list, so
                            // favorites mode never shows hidden genres.
                            genresFragment.adapter.submitList(arrayList3);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 15:
                TracksLoadedFragment tracksLoadedFragment = (TracksLoadedFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tracksLoadedFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "error");
                // true hides titleView and shows imageView. false only hides imageView and leaves
                // titleView as it was. The strings in the null checks serve only as exception
                // messages.
                if (bool.booleanValue()) {
                    NestedContentBinding tracksBinding = tracksLoadedFragment.binding;
                    if (tracksBinding != null) {
                        View emptyView3 = tracksBinding.titleView;
                        Intrinsics.checkNotNullExpressionValue(emptyView3, "binding.empty");
                        emptyView3.setVisibility(View.GONE);
                        NestedContentBinding tracksBinding2 = tracksLoadedFragment.binding;
                        if (tracksBinding2 != null) {
                            View errorView = tracksBinding2.imageView;
                            Intrinsics.checkNotNullExpressionValue(errorView, "binding.networkError");
                            errorView.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    NestedContentBinding tracksBinding3 = tracksLoadedFragment.binding;
                    if (tracksBinding3 != null) {
                        View errorView2 = tracksBinding3.imageView;
                        Intrinsics.checkNotNullExpressionValue(errorView2, "binding.networkError");
                        errorView2.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 16:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                List list3 = (List) obj;
                int tabIndex = FavoritesFragment.TAB_INDEX;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list3, "list");
                ArrayList arrayList4 = new ArrayList();
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    MediaItemData mediaItemData = (MediaItemData) next2;
                    // Keeps items whose isFavorite is exactly TRUE; null counts as not favorite.
                    if (Intrinsics.areEqual(mediaItemData.isFavorite, Boolean.TRUE)) {
                        arrayList4.add(next2);
                    }
                }
                // When no favorites remain, the empty view and action button are shown whatever
                // the mode, unlike the genre list in case 14.
                if (arrayList4.isEmpty()) {
                    PlaylistsBinding playlistsBinding = favoritesFragment.binding;
                    if (playlistsBinding != null) {
                        View listView3 = playlistsBinding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(listView3, "binding.list");
                        listView3.setVisibility(View.GONE);
                        PlaylistsBinding playlistsBinding2 = favoritesFragment.binding;
                        if (playlistsBinding2 != null) {
                            View emptyView4 = playlistsBinding2.titleView;
                            Intrinsics.checkNotNullExpressionValue(emptyView4, "binding.empty");
                            emptyView4.setVisibility(View.VISIBLE);
                            PlaylistsBinding playlistsBinding3 = favoritesFragment.binding;
                            if (playlistsBinding3 != null) {
                                View addButton3 = playlistsBinding3.actionButton;
                                Intrinsics.checkNotNullExpressionValue(addButton3, "binding.addButton");
                                addButton3.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With favorites present, the empty view and button are hidden and the list is
                // shown with the filtered copy.
                PlaylistsBinding playlistsBinding4 = favoritesFragment.binding;
                if (playlistsBinding4 != null) {
                    View emptyView5 = playlistsBinding4.titleView;
                    Intrinsics.checkNotNullExpressionValue(emptyView5, "binding.empty");
                    emptyView5.setVisibility(View.GONE);
                    PlaylistsBinding playlistsBinding5 = favoritesFragment.binding;
                    if (playlistsBinding5 != null) {
                        View addButton4 = playlistsBinding5.actionButton;
                        Intrinsics.checkNotNullExpressionValue(addButton4, "binding.addButton");
                        addButton4.setVisibility(View.GONE);
                        PlaylistsBinding playlistsBinding6 = favoritesFragment.binding;
                        if (playlistsBinding6 != null) {
                            View listView4 = playlistsBinding6.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(listView4, "binding.list");
                            listView4.setVisibility(View.VISIBLE);
                            favoritesFragment.adapter.submitList(arrayList4);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 17:
                GenreFragment genreFragment = (GenreFragment) this.target;
                Iterable<GenreItemData> iterable2 = (List) obj;
                GenreFragment.Companion companion4 = GenreFragment.Companion;
                Intrinsics.checkNotNullParameter(genreFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(iterable2, "list");
                // Same id search as case 12, on genres. A null genreData matches only an item
                // whose id is null, and no match leaves genreData and the icon unchanged.
                Iterator it4 = iterable2.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    Object next3 = it4.next();
                    String genreId = ((GenreItemData) next3).id;
                    GenreItemData genreItemData2 = genreFragment.genreData;
                    if (Intrinsics.areEqual(genreId, genreItemData2 != null ? genreItemData2.id : null)) {
                        found = next3;
                        break;
                    }
                }
                GenreItemData genreItemData4 = (GenreItemData) found;
                if (genreItemData4 != null) {
                    genreFragment.genreData = genreItemData4;
                    // A genre that is already favourite shows ic_group_unlike. FALSE and null both
                    // show ic_group_like.
                    if (Intrinsics.areEqual(genreItemData4.isFavourite, Boolean.TRUE)) {
                        FragmentGenreBinding genreBinding = genreFragment.binding;
                        if (genreBinding != null) {
                            genreBinding.likeIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_group_unlike);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    FragmentGenreBinding genreBinding2 = genreFragment.binding;
                    if (genreBinding2 != null) {
                        genreBinding2.likeIcon.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_group_like);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 18:
                MainFragment mainFragment = (MainFragment) this.target;
                Long l = (Long) obj;
                MainFragment.Companion companion5 = MainFragment.Companion;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // The zero check keeps the float division below from producing Infinity, which
                // would cast to Integer.MAX_VALUE. While positionMillis is zero the progress bar
                // is left untouched.
                if (mainFragment.positionMillis != 0) {
                    FragmentMainBinding mainBinding = mainFragment.binding;
                    if (mainBinding != null) {
                        // Percentage truncated toward zero: 30000 of 120000 gives 0.25 × 100 = 25.
                        // A value past positionMillis gives more than 100, for example 150000
                        // gives 125.
                        mainBinding.player.setProgress((int) ((((float) l.longValue()) / ((float) mainFragment.positionMillis)) * 100.0f));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 19:
                PaywallFragment paywallFragment = (PaywallFragment) this.target;
                Iterable<ChoreItemData> iterable3 = (List) obj;
                PaywallFragment.Companion companion6 = PaywallFragment.Companion;
                Intrinsics.checkNotNullParameter(paywallFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(iterable3, "list");
                Iterator it5 = iterable3.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    Object next4 = it5.next();
                    // Finds the item whose itemId equals the playback view model's currentMediaId;
                    // the first match wins.
                    if (Intrinsics.areEqual(((ChoreItemData) next4).itemId, paywallFragment.getPlaybackViewModel().currentMediaId)) {
                        found = next4;
                        break;
                    }
                }
                // Becomes null when nothing matches. It is used again below to pick the
                // highlighted row in the second list.
                paywallFragment.selectedItem = (ChoreItemData) found;
                // group the items by their timeline, keeping the order they arrived in
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (ChoreItemData choreItemData : iterable3) {
                    // Example: timelines "calm", "rain", "calm" give the keys calm and rain, with
                    // calm holding two items in arrival order.
                    Object group = linkedHashMap.get(choreItemData.timeline);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(choreItemData.timeline, group);
                    }
                    ((List) group).add(choreItemData);
                }
                // Replaces the whole map, so groups from an earlier emission do not survive.
                paywallFragment.itemsByMood = linkedHashMap;
                TwoListBinding moodBinding = paywallFragment.binding;
                if (moodBinding != null) {
                    RecyclerView firstList = moodBinding.firstList;
                    // A new adapter is built on each emission and filled before it is attached to
                    // firstList.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(paywallFragment);
                    ArrayList<MoodCategory> arrayList5 = new ArrayList<>();
                    int index = 0;
                    for (Object key : paywallFragment.itemsByMood.keySet()) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so the else branch runs only after it
                        // has wrapped past Integer.MAX_VALUE.
                        if (index >= 0) {
                            String title = (String) key;
                            // Uppercases only the first character. For example "calm" becomes
                            // "Calm", and "" stays empty. Keys must be Strings or the cast above
                            // fails.
                            if (title.length() > 0) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(Character.toUpperCase(title.charAt(0)));
                                String substring = title.substring(1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                sb.append(substring);
                                title = sb.toString();
                            }
                            // the first five categories get their own background, the rest reuse the first
                            int background = com.norrebex.gradientmusic.R.drawable.bg_mood1;
                            // Worked mapping: index 0 to bg_mood1, 1 to bg_mood2, 2 to bg_mood3, 3
                            // to bg_mood4, 4 to bg_mood5, and index 6 falls through to bg_mood1.
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index == 4) {
                                                background = com.norrebex.gradientmusic.R.drawable.bg_mood5;
                                            }
                                        } else {
                                            background = com.norrebex.gradientmusic.R.drawable.bg_mood4;
                                        }
                                    } else {
                                        background = com.norrebex.gradientmusic.R.drawable.bg_mood3;
                                    }
                                } else {
                                    background = com.norrebex.gradientmusic.R.drawable.bg_mood2;
                                }
                            }
                            arrayList5.add(new MoodCategory(index, title, background));
                            index = nextIndex;
                        } else {
                            vf.o_2.i();
                            throw null;
                        }
                    }
                    // The adapter's list is cleared and refilled in map key order, and the whole
                    // list is redrawn, because the category set can change on each emission.
                    categoryAdapter.items.clear();
                    categoryAdapter.items.addAll(arrayList5);
                    categoryAdapter.notifyDataSetChanged();
                    firstList.setAdapter(categoryAdapter);
                    TwoListBinding moodBinding2 = paywallFragment.binding;
                    if (moodBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView secondList = moodBinding2.secondList;
                    PlayerAdapter playerAdapter = new PlayerAdapter(paywallFragment);
                    // With an empty map nothing is loaded and the second list gets an empty
                    // adapter.
                    if (!paywallFragment.itemsByMood.isEmpty()) {
                        LinkedHashMap linkedHashMap2 = paywallFragment.itemsByMood;
                        // The group shown is the one stored under the key that vf.x_2.r returns
                        // for the key set. A null lookup leaves the adapter empty.
                        List list4 = (List) linkedHashMap2.get(vf.x_2.r(linkedHashMap2.keySet()));
                        if (list4 != null) {
                            // Stamps each item with its position in this group, overwriting
                            // earlier values. selectedItem is the same object taken from the input
                            // list, so if it belongs to this group its index was just set here.
                            int position = 0;
                            for (Object item : list4) {
                                int nextPosition = position + 1;
                                if (position >= 0) {
                                    ((ChoreItemData) item).index = position;
                                    position = nextPosition;
                                } else {
                                    vf.o_2.i();
                                    throw null;
                                }
                            }
                            // Looks in this group for the item with the selected item's itemId.
                            // When selectedItem is null the target id is null, and only an item
                            // with a null itemId could match.
                            Iterator it6 = list4.iterator();
                            while (true) {
                                if (!it6.hasNext()) {
                                    matched = null;
                                    break;
                                }
                                matched = it6.next();
                                String itemId = ((ChoreItemData) matched).itemId;
                                ChoreItemData choreItemData2 = paywallFragment.selectedItem;
                                if (Intrinsics.areEqual(itemId, choreItemData2 != null ? choreItemData2.itemId : null)) {
                                    break;
                                }
                            }
                            int selectedIndex;
                            // A match means the selected item is in the shown group, so its
                            // freshly stamped index is used. Otherwise -1 marks no selection.
                            if (matched != null) {
                                ChoreItemData choreItemData3 = paywallFragment.selectedItem;
                                Intrinsics.checkNotNull(choreItemData3);
                                selectedIndex = choreItemData3.index;
                            } else {
                                selectedIndex = -1;
                            }
                            playerAdapter.setSelectedIndex(selectedIndex);
                            playerAdapter.setItems(list4);
                            // Animation is applied only to a real row. The playing flag from the
                            // view model is read once per emission.
                            if (selectedIndex >= 0) {
                                playerAdapter.setItemAnimated(selectedIndex, paywallFragment.getPlaybackViewModel().isPlaying());
                            }
                        }
                    }
                    // Attached even when no group was loaded, so secondList always gets a new
                    // adapter on each emission.
                    secondList.setAdapter(playerAdapter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                RadioMusicFragment radioMusicFragment = (RadioMusicFragment) this.target;
                List playlists = (List) obj;
                int defaultIndex = RadioMusicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(radioMusicFragment, "this$0");
                HomeScreenAb homeScreenAb = null;
                try {
                    // The stored string is parsed as JSON into the config object. Any throwable
                    // here keeps homeScreenAb null, and the comparator below receives that null.
                    String str = radioMusicFragment.getPreferencesManager().getSessionId();
                    homeScreenAb = new Gson().fromJson(str, HomeScreenAb.class);
                } catch (Throwable unused) {
                    // a missing or malformed config leaves homeScreenAb null
                }
                // No playlists: the title, see-all and list views are hidden, and the adapter
                // keeps whatever items it held before.
                if (playlists.isEmpty()) {
                    PlayerScreenBinding radioBinding = radioMusicFragment.binding;
                    if (radioBinding != null) {
                        View titleView = radioBinding.descriptionView;
                        Intrinsics.checkNotNullExpressionValue(titleView, "binding.playlistTitle");
                        titleView.setVisibility(View.GONE);
                        PlayerScreenBinding radioBinding2 = radioMusicFragment.binding;
                        if (radioBinding2 != null) {
                            View seeAllView = radioBinding2.nameView;
                            Intrinsics.checkNotNullExpressionValue(seeAllView, "binding.playlistSeeAll");
                            seeAllView.setVisibility(View.GONE);
                            PlayerScreenBinding radioBinding3 = radioMusicFragment.binding;
                            if (radioBinding3 != null) {
                                View playlistView = radioBinding3.playlistList;
                                Intrinsics.checkNotNullExpressionValue(playlistView, "binding.playlistRecyclerView");
                                playlistView.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With playlists, all three views are shown again before the adapter is refilled,
                // undoing an earlier empty state.
                PlayerScreenBinding radioBinding4 = radioMusicFragment.binding;
                if (radioBinding4 != null) {
                    View titleView2 = radioBinding4.descriptionView;
                    Intrinsics.checkNotNullExpressionValue(titleView2, "binding.playlistTitle");
                    titleView2.setVisibility(View.VISIBLE);
                    PlayerScreenBinding radioBinding5 = radioMusicFragment.binding;
                    if (radioBinding5 != null) {
                        View seeAllView2 = radioBinding5.nameView;
                        Intrinsics.checkNotNullExpressionValue(seeAllView2, "binding.playlistSeeAll");
                        seeAllView2.setVisibility(View.VISIBLE);
                        PlayerScreenBinding radioBinding6 = radioMusicFragment.binding;
                        if (radioBinding6 != null) {
                            View playlistView2 = radioBinding6.playlistList;
                            Intrinsics.checkNotNullExpressionValue(playlistView2, "binding.playlistRecyclerView");
                            playlistView2.setVisibility(View.VISIBLE);
                            PlaylistAdapter genreAdapter = radioMusicFragment.genreAdapter;
                            // The list handed to the adapter comes from vf.x_2.C with a
                            // GenreComparator built from the parsed config, then vf.x_2.D with 10.
                            // The incoming list itself is not passed to the adapter.
                            List shownPlaylists = vf.x_2.D(vf.x_2.C(playlists, new GenreComparator<>(homeScreenAb)), 10);
                            Objects.requireNonNull(genreAdapter);
                            Intrinsics.checkNotNullParameter(shownPlaylists, "items");
                            // Contents are replaced wholesale and the full list redrawn, so items
                            // from an earlier emission do not remain.
                            genreAdapter.items.clear();
                            genreAdapter.items.addAll(shownPlaylists);
                            genreAdapter.notifyDataSetChanged();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                Rect rect = (Rect) obj;
                int onboardingIndex = OnboardingFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                OnboardingBinding onboardingBinding = onboardingFragment.binding;
                if (onboardingBinding != null) {
                    // Left and right padding are set to 0 and only the rectangle's top and bottom
                    // are applied. Each new rectangle replaces the previous padding rather than
                    // adding to it.
                    onboardingBinding.root.setPadding(0, rect.top, 0, rect.bottom);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Default kind: the target is the player fragment and the value is a position in
                // milliseconds.
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                Long l2 = (Long) obj;
                PlayerFragment.Companion companion7 = PlayerFragment.companion;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                FragmentPlayerBinding playerBinding = playerFragment.binding;
                if (playerBinding != null) {
                    // The time text is updated on every call, even when the seek bar cannot be.
                    playerBinding.currentTime.setText(NowPlayingViewModel.NowPlayingMetadata.durationFormatter.formatDuration(playerFragment.requireContext(), l2.longValue()));
                    // The zero guard matches case 18: dividing by a zero lastUpdateTime in float
                    // would yield Infinity. In that case only the text changes.
                    if (playerFragment.lastUpdateTime != 0) {
                        FragmentPlayerBinding playerBinding2 = playerFragment.binding;
                        if (playerBinding2 != null) {
                            // Example: 45000 of 180000 gives 0.25 × 100 = 25. The float cast keeps
                            // the division from truncating to 0, as long division would.
                            playerBinding2.seekBar.setProgress((int) ((((float) l2.longValue()) / ((float) playerFragment.lastUpdateTime)) * 100.0f));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final void d(qc.b_2 provider) {
        // The target must be non-null; requireNonNull throws before the provider is read.
        vb.c_2 reference = (vb.c_2) this.target;
        Objects.requireNonNull(reference);
        Log.isLoggable("FirebaseCrashlytics", 3);
        // The provider's value is read once per call and stored in the target's b reference,
        // replacing any earlier value.
        reference.b.set((vb.a_2) provider.get());
    }
}
