/*
 * A ListAdapter with two modes, fixed by which constructor is used. Kind 0 shows artist tiles
 * through ArtistViewHolder with a Function1 callback. Kind 1 shows mixed search rows through
 * SearchItemViewHolder with a SearchItemListener. Each mode inflates one row layout, checks that
 * every required child view exists, and binds through bindArtist or bindSearchItem. Payload
 * handling differs between the modes. In bindArtist, a payload list containing only 1s changes
 * nothing. In bindSearchItem, each 1 refreshes the playing, selection and favourite state. Any
 * other payload, or an empty list, redraws the whole row. The listener field is untyped and cast
 * per kind.
 */
package artist2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCoverBinding;
import app.binding.ItemSearchBinding;
import app.menu.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.App;

import search.SearchItemListener;
import search.SearchItemViewHolder;
import search.SearchListItem;
import text.StringUtils;
import util.ArrayUtils;
import n4.ViewAnimations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsAdapter extends ListAdapter {
    public final int kind; // 0: artist list, 1: search results
    /**
     * Holds a Function1 in kind 0 and a SearchItemListener in kind 1. Each holder constructor
     * casts it to the type it needs.
     */
    public final Object listener;

    /**
     * Artist mode compares items with ArtistItem.DIFF_CALLBACK. Unlike the search constructor, it
     * does not null-check the listener.
     */
    public SearchResultsAdapter(Function1 listener) {
        super(ArtistItem.DIFF_CALLBACK);
        kind = 0;
        this.listener = listener;
    }

    public SearchResultsAdapter(SearchItemListener listener) {
        // Search mode compares items with SearchListItem's diffCallback and rejects a null
        // listener.
        super(SearchListItem.diffCallback);
        kind = 1;
        Intrinsics.checkNotNullParameter(listener, "itemClickedListener");
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen by kind alone, not viewType. The viewType parameter is reused below
        // to hold the id of a missing view.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(com.norrebex.gradientmusic.R.layout.item_artist, parent, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // Required views are looked up one at a time with g4.i_2.i, and the first null
                // result ends the chain.
                ImageView imageView = (ImageView) g4.i_2.i(inflate, com.norrebex.gradientmusic.R.id.albumArt);
                if (imageView != null) {
                    // The guideline must exist, but it is not passed to ItemCoverBinding.
                    Guideline guideline = (Guideline) g4.i_2.i(inflate, com.norrebex.gradientmusic.R.id.center_guideline);
                    if (guideline != null) {
                        TextView textView = (TextView) g4.i_2.i(inflate, R.id.title);
                        if (textView != null) {
                            ItemCoverBinding itemCoverBinding = new ItemCoverBinding(constraintLayout, imageView, textView);
                            return new ArtistViewHolder(itemCoverBinding, (Function1) listener);
                        }
                        // On failure viewType is overwritten with the missing view's id, so the
                        // exception below names that view.
                        viewType = R.id.title;
                    } else {
                        viewType = com.norrebex.gradientmusic.R.id.center_guideline;
                    }
                } else {
                    viewType = com.norrebex.gradientmusic.R.id.albumArt;
                }
                // For example, if center_guideline is absent, the message ends with that id's
                // resource name and no holder is created.
                String resourceName = inflate.getResources().getResourceName(viewType);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext())
                        .inflate(com.norrebex.gradientmusic.R.layout.item_search, parent, false);
                FrameLayout frameLayout = (FrameLayout) inflate2;
                // Thirteen child views are checked in order. All except the guideline go into
                // ItemSearchBinding, along with the root FrameLayout.
                ImageView imageView2 = (ImageView) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.albumArt);
                if (imageView2 != null) {
                    Guideline guideline2 = (Guideline) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.center_guideline);
                    if (guideline2 != null) {
                        View itemBackground = g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.item_bg);
                        if (itemBackground != null) {
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.item_state);
                            if (lottieAnimationView != null) {
                                ImageView imageView3 = (ImageView) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.menu);
                                if (imageView3 != null) {
                                    MaterialButton materialButton = (MaterialButton) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.more_button);
                                    if (materialButton != null) {
                                        ImageView imageView4 = (ImageView) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.pro_label);
                                        if (imageView4 != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.search_item_media);
                                            if (constraintLayout2 != null) {
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.search_item_more);
                                                if (constraintLayout3 != null) {
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.search_item_title);
                                                    if (constraintLayout4 != null) {
                                                        TextView textView2 = (TextView) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.section_title);
                                                        if (textView2 != null) {
                                                            TextView textView3 = (TextView) g4.i_2.i(inflate2, com.norrebex.gradientmusic.R.id.subtitle);
                                                            if (textView3 != null) {
                                                                TextView textView4 = (TextView) g4.i_2.i(inflate2, R.id.title);
                                                                if (textView4 != null) {
                                                                    ItemSearchBinding itemSearchBinding = new ItemSearchBinding(frameLayout, imageView2, itemBackground, lottieAnimationView, imageView3, materialButton, imageView4, constraintLayout2, constraintLayout3, constraintLayout4, textView2, textView3, textView4);
                                                                    return new SearchItemViewHolder(itemSearchBinding, (SearchItemListener) listener);
                                                                }
                                                                // Same failure scheme as kind 0: the id of the first
                                                                // missing view ends up in the exception message.
                                                                viewType = R.id.title;
                                                            } else {
                                                                viewType = com.norrebex.gradientmusic.R.id.subtitle;
                                                            }
                                                        } else {
                                                            viewType = com.norrebex.gradientmusic.R.id.section_title;
                                                        }
                                                    } else {
                                                        viewType = com.norrebex.gradientmusic.R.id.search_item_title;
                                                    }
                                                } else {
                                                    viewType = com.norrebex.gradientmusic.R.id.search_item_more;
                                                }
                                            } else {
                                                viewType = com.norrebex.gradientmusic.R.id.search_item_media;
                                            }
                                        } else {
                                            viewType = com.norrebex.gradientmusic.R.id.pro_label;
                                        }
                                    } else {
                                        viewType = com.norrebex.gradientmusic.R.id.more_button;
                                    }
                                } else {
                                    viewType = com.norrebex.gradientmusic.R.id.menu;
                                }
                            } else {
                                viewType = com.norrebex.gradientmusic.R.id.item_state;
                            }
                        } else {
                            viewType = com.norrebex.gradientmusic.R.id.item_bg;
                        }
                    } else {
                        viewType = com.norrebex.gradientmusic.R.id.center_guideline;
                    }
                } else {
                    viewType = com.norrebex.gradientmusic.R.id.albumArt;
                }
                String resourceName2 = inflate2.getResources().getResourceName(viewType);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                // A full bind goes through the payload path with an empty list, which both binders
                // treat as a complete redraw.
                bindArtist((ArtistViewHolder) holder, position, new ArrayList<>());
                return;
            default:
                bindSearchItem((SearchItemViewHolder) holder, position, new ArrayList<>());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        switch (kind) {
            case 0:
                // Partial binds pass RecyclerView's payload list through unchanged.
                bindArtist((ArtistViewHolder) holder, position, list);
                return;
            default:
                bindSearchItem((SearchItemViewHolder) holder, position, list);
        }
    }

    public final void bindArtist(ArtistViewHolder holder, int position, List payloads) {
        boolean rebind;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Worked cases: payloads [] gives rebind true, [1] gives false and nothing changes, and
        // [1, 2] gives true because 2 differs from 1.
        ArtistItem item = (ArtistItem) getItem(position);
        if (payloads.isEmpty()) {
            rebind = true;
        } else {
            Iterator iterator = payloads.iterator();
            rebind = false;
            while (iterator.hasNext()) {
                // areEqual uses equals against the boxed Integer 1. A payload counts as a no-op
                // only if it is an Integer equal to 1; for example, a Long 1 forces a rebind.
                if (!Intrinsics.areEqual(iterator.next(), 1)) {
                    rebind = true;
                }
            }
        }
        if (rebind) {
            // The holder keeps the bound item alongside its refreshed title and cover.
            holder.item = item;
            holder.titleView.setText(StringUtils.trim(item.title).toString());
            // Corners are rounded by 4 dp converted to pixels. The cover URI comes from
            // albumArtSmallUri passed to com.google.gson.internal.j_2.i with the App instance, and
            // default_art_small shows when the load fails.
            ViewAnimations.roundCorners(holder.albumArtView, ArrayUtils.dpToPx(4.0f), 1);
            ((RequestBuilder) Glide.with(holder.albumArtView)
                    .load(Uri.parse(com.google.gson.internal.j_2.i(item.albumArtSmallUri, App.Companion.getInstance())))
                    .error(com.norrebex.gradientmusic.R.drawable.default_art_small)).into(holder.albumArtView);
        }
    }

    public final void bindSearchItem(SearchItemViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        SearchListItem item = (SearchListItem) getItem(position);
        // Starts true only for a full bind. With payloads, any entry other than 1 turns it on
        // below.
        boolean rebind = payloads.isEmpty();
        // Track, genre and artist rows share the media layout. More items and section headers take
        // the else branch.
        if (item instanceof SearchListItem.TrackItem ? true : item instanceof SearchListItem.GenreItem ? true : item instanceof SearchListItem.ArtistItem) {
            // Every branch sets all three containers because holders are recycled across row types.
            int proVisibility = View.GONE;
            // All three containers are set on every such bind, including payload-only ones.
            holder.mediaContainer.setVisibility(View.VISIBLE);
            holder.moreContainer.setVisibility(View.GONE);
            holder.titleContainer.setVisibility(View.GONE);
            // Each payload equal to 1 applies the light refresh straight away. So [1, 1] repeats
            // it, and [1, 2] refreshes once and then also fully rebinds.
            if (!payloads.isEmpty()) {
                Iterator iterator = payloads.iterator();
                while (iterator.hasNext()) {
                    // Payload 1 only refreshes the playback state and the availability
                    if (Intrinsics.areEqual(iterator.next(), 1)) {
                        LottieAnimationView lottieAnimationView = holder.itemStateView;
                        boolean isPrimary = item.isPrimary;
                        // The state animation and the highlight background show when the item is
                        // primary or selected, and hide otherwise.
                        lottieAnimationView.setVisibility((isPrimary || item.isSelected) ? View.VISIBLE : View.GONE);
                        View view = holder.itemBackground;
                        view.setVisibility((isPrimary || item.isSelected) ? View.VISIBLE : View.GONE);
                        if (isPrimary) {
                            // A primary item loops its animation forever (repeat count -1). Any
                            // other item is set to one pass and paused.
                            holder.itemStateView.setRepeatCount(-1);
                            holder.itemStateView.playAnimation();
                        } else {
                            holder.itemStateView.setRepeatCount(0);
                            holder.itemStateView.pauseAnimation();
                        }
                        // Only a value equal to Boolean.FALSE dims the row to half opacity.
                        // Anything else restores full opacity, which clears dimming left on a
                        // recycled holder.
                        if (Intrinsics.areEqual(item.isFavorite, Boolean.FALSE)) {
                            holder.titleView.setAlpha(0.5f);
                            holder.subtitleView.setAlpha(0.5f);
                            holder.albumArtView.setAlpha(0.5f);
                            holder.menuView.setAlpha(0.5f);
                        } else {
                            holder.titleView.setAlpha(1.0f);
                            holder.subtitleView.setAlpha(1.0f);
                            holder.albumArtView.setAlpha(1.0f);
                            holder.menuView.setAlpha(1.0f);
                        }
                    } else {
                        rebind = true;
                    }
                }
            }
            if (rebind) {
                holder.item = item;
                // The title text comes from item.subtitle, and the second line is taken from
                // item.imageUrl, both trimmed.
                holder.titleView.setText(StringUtils.trim(item.subtitle).toString());
                String subtitle = StringUtils.trim(item.imageUrl).toString();
                // A blank imageUrl falls back to the title_tracks_count string. For example, count
                // 12 is formatted into that resource.
                if (!(StringUtils.trim(item.imageUrl).toString().length() > 0)) {
                    subtitle = null;
                }
                if (subtitle == null) {
                    subtitle = holder.subtitleView.getContext().getString(com.norrebex.gradientmusic.R.string.title_tracks_count, Integer.valueOf(item.count));
                    Intrinsics.checkNotNullExpressionValue(subtitle, "holder.subtitleView.cont\u2026tracks_count, item.count)");
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so an empty second line is hidden rather
                // than shown blank.
                holder.subtitleView.setVisibility(subtitle.length() > 0 ? 0 : 8);
                if (subtitle.length() > 0) {
                    holder.subtitleView.setText(subtitle);
                }
                LottieAnimationView lottieAnimationView2 = holder.itemStateView;
                boolean isPrimary = item.isPrimary;
                lottieAnimationView2.setVisibility((isPrimary || item.isSelected) ? View.VISIBLE : View.GONE);
                View view2 = holder.itemBackground;
                view2.setVisibility((isPrimary || item.isSelected) ? View.VISIBLE : View.GONE);
                // Both the cover and the highlight background are rounded by 4 dp on every full
                // bind.
                ViewAnimations.roundCorners(holder.albumArtView, ArrayUtils.dpToPx(4.0f), 1);
                ViewAnimations.roundCorners(holder.itemBackground, ArrayUtils.dpToPx(4.0f), 1);
                ImageView imageView = holder.proLabelView;
                // proVisibility starts as GONE, so the pro label is hidden on recycled holders
                // unless isPro is true.
                if (item.isPro) {
                    proVisibility = View.VISIBLE;
                }
                imageView.setVisibility(proVisibility);
                if (Intrinsics.areEqual(item.isFavorite, Boolean.FALSE)) {
                    holder.titleView.setAlpha(0.5f);
                    holder.subtitleView.setAlpha(0.5f);
                    holder.albumArtView.setAlpha(0.5f);
                    holder.menuView.setAlpha(0.5f);
                } else {
                    holder.titleView.setAlpha(1.0f);
                    holder.subtitleView.setAlpha(1.0f);
                    holder.albumArtView.setAlpha(1.0f);
                    holder.menuView.setAlpha(1.0f);
                }
                // The animation state is set the same way as in the payload path. After that, the
                // cover is loaded from item.linkUrl with default_art_small on error.
                if (isPrimary) {
                    holder.itemStateView.setRepeatCount(-1);
                    holder.itemStateView.playAnimation();
                } else {
                    holder.itemStateView.setRepeatCount(0);
                    holder.itemStateView.pauseAnimation();
                }
                ((RequestBuilder) Glide.with(holder.albumArtView)
                        .load(Uri.parse(com.google.gson.internal.j_2.i(item.linkUrl, App.Companion.getInstance())))
                        .error(com.norrebex.gradientmusic.R.drawable.default_art_small)).into(holder.albumArtView);
            }
        } else {
            // Any other item type returns without touching the containers. Payloads are never
            // inspected for these rows.
            if (!((item instanceof SearchListItem.MoreTracksItem ? true : item instanceof SearchListItem.MoreArtistsItem) ? true : item instanceof SearchListItem.MoreGenresItem)) {
                // Section headers show only the title container, with text from item.subtitle, and
                // redraw on every bind.
                if (item instanceof SearchListItem.SectionHeaderItem) {
                    holder.mediaContainer.setVisibility(View.GONE);
                    holder.moreContainer.setVisibility(View.GONE);
                    holder.titleContainer.setVisibility(View.VISIBLE);
                    holder.sectionTitleView.setText(StringUtils.trim(item.subtitle).toString());
                    return;
                }
                return;
            }
            holder.mediaContainer.setVisibility(View.GONE);
            holder.moreContainer.setVisibility(View.VISIBLE);
            holder.titleContainer.setVisibility(View.GONE);
            // Each bind attaches a new ClickHandler built with this adapter, the item and the
            // value 3, replacing the listener from any earlier item.
            holder.moreButton.setOnClickListener(new ClickHandler(this, item, 3));
        }
    }
}
