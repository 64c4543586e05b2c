/*
 * Observes androidx.lifecycle values for the radio fragment, with the branch fixed by the integer
 * given at construction. For a media item list it shows or hides the binding's progressBar and
 * divider views, keeps only trending items, sorts them, and passes them to the playlist adapter;
 * it also stores them in the fragment's tracks field. For a media source state it sets the mood
 * adapter on the dots list to playing or stopped, sets its selectedId to 1, 2 or 0, and redraws
 * it. Both branches read the fragment's binding, which must be assigned before any value arrives.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.MediaSourceType;
import app.binding.PlayerScreenBinding;
import app.di.MediaItemData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils2;

public final class HomeStateObserver implements Observer {
    /**
     * Fixed per instance, so the fragment needs a separate observer for each value it watches,
     * each built with its own type.
     */
    public final int type;
    /**
     * Read on every change for its binding, playlistAdapter and tracks fields; none of them are
     * copied into this observer.
     */
    public final RadioMusicFragment owner;

    public HomeStateObserver(RadioMusicFragment radioMusicFragment, int type) {
        this.type = type;
        this.owner = radioMusicFragment;
    }

    // type 0 observes the media item list, any other type the media source state
    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        RecyclerView.Adapter moodAdapter = null;
        switch (type) {
            case 0: {
                RadioMusicFragment fragment = this.owner;
                List list = (List) value;
                int defaultIndex = RadioMusicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading views stay visible while there is nothing to show
                boolean isLoading = list == null || list.isEmpty();
                // Throws if the fragment's binding has not been assigned, so list updates must not
                // arrive before the view is bound.
                PlayerScreenBinding playerScreenBinding = fragment.binding;
                if (playerScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingSpinner = playerScreenBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(loadingSpinner, "binding.loadingSpinner");
                // GONE rather than INVISIBLE, so the spinner takes no layout space once items are
                // shown.
                loadingSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                PlayerScreenBinding playerScreenBinding2 = fragment.binding;
                if (playerScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingDimView = playerScreenBinding2.divider;
                Intrinsics.checkNotNullExpressionValue(loadingDimView, "binding.loadingDimView");
                loadingDimView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                // A null list has already made both loading views visible above, then throws here,
                // so nothing reaches the adapter or tracks.
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // Only trending items are kept; the incoming list itself is not modified.
                ArrayList visibleItems = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Each element is cast to MediaItemData, so a list holding any other type
                    // fails here.
                    if (((MediaItemData) item).isTrending) {
                        visibleItems.add(item);
                    }
                }
                // Ascending by media id, e.g. t03, t01, t02 become t01, t02, t03.
                List sortedItems = CollectionUtils2.sortedWith(visibleItems, new SortKeyComparator<>());
                // An empty result, such as when no item is trending, leaves the adapter's previous
                // list on screen.
                if (!sortedItems.isEmpty()) {
                    fragment.playlistAdapter.submitList(sortedItems);
                }
                // Replaced even when empty, so tracks always holds the latest filtered and sorted
                // result, which may differ from what the adapter shows.
                fragment.tracks = sortedItems;
                return;
            }
            default: {
                RadioMusicFragment fragment = this.owner;
                // A value of any other type fails this cast.
                MediaSourceType mediaSourceType = (MediaSourceType) value;
                int defaultIndex = RadioMusicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int mapping;
                MoodAdapter found;
                // A null source state maps to -1, so it takes the stopped branch below.
                if (mediaSourceType == null) {
                    mapping = -1;
                } else {
                    // The generated switch mapping turns the enum ordinal into a case number; only
                    // cases 1 and 2 mark playback as active.
                    mapping = RadioMusicFragment.WhenMappings.$EnumSwitchMapping$0[mediaSourceType.ordinal()];
                }
                // Mapping 1 runs the final else branch; the nested test splits mapping 2 from
                // every other value.
                if (mapping != 1) {
                    if (mapping != 2) {
                        // Stopped branch, for any mapping other than 1 or 2: isPlaying becomes
                        // false and selectedId becomes 0.
                        PlayerScreenBinding playerScreenBinding = fragment.binding;
                        if (playerScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The dots list adapter is fetched again before each write. If it is not a
                        // MoodAdapter, every write is skipped and the method returns without a
                        // redraw.
                        RecyclerView.Adapter adapter = playerScreenBinding.dotsList.getAdapter();
                        if (adapter instanceof MoodAdapter) {
                            found = (MoodAdapter) adapter;
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            found.isPlaying = false;
                        }
                        PlayerScreenBinding playerScreenBinding2 = fragment.binding;
                        if (playerScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter2 = playerScreenBinding2.dotsList.getAdapter();
                        if (adapter2 instanceof MoodAdapter) {
                            found = (MoodAdapter) adapter2;
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            found.selectedId = 0;
                        }
                        PlayerScreenBinding playerScreenBinding3 = fragment.binding;
                        if (playerScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter3 = playerScreenBinding3.dotsList.getAdapter();
                        if (adapter3 instanceof MoodAdapter) {
                            moodAdapter = (MoodAdapter) adapter3;
                        }
                        // With no MoodAdapter there is nothing to redraw; the writes above were
                        // skipped as well.
                        if (moodAdapter == null) {
                            return;
                        }
                    } else {
                        // Mapping 2: playing, with selectedId 2.
                        PlayerScreenBinding playerScreenBinding4 = fragment.binding;
                        if (playerScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter4 = playerScreenBinding4.dotsList.getAdapter();
                        if (adapter4 instanceof MoodAdapter) {
                            found = (MoodAdapter) adapter4;
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            found.isPlaying = true;
                        }
                        PlayerScreenBinding playerScreenBinding5 = fragment.binding;
                        if (playerScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter5 = playerScreenBinding5.dotsList.getAdapter();
                        if (adapter5 instanceof MoodAdapter) {
                            found = (MoodAdapter) adapter5;
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            found.selectedId = 2;
                        }
                        PlayerScreenBinding playerScreenBinding6 = fragment.binding;
                        if (playerScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter6 = playerScreenBinding6.dotsList.getAdapter();
                        if (adapter6 instanceof MoodAdapter) {
                            moodAdapter = (MoodAdapter) adapter6;
                        }
                        // Same early return as in the stopped branch when the adapter is not a
                        // MoodAdapter.
                        if (moodAdapter == null) {
                            return;
                        }
                    }
                } else {
                    // Mapping 1: playing, with selectedId 1.
                    PlayerScreenBinding playerScreenBinding7 = fragment.binding;
                    if (playerScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter7 = playerScreenBinding7.dotsList.getAdapter();
                    if (adapter7 instanceof MoodAdapter) {
                        found = (MoodAdapter) adapter7;
                    } else {
                        found = null;
                    }
                    if (found != null) {
                        found.isPlaying = true;
                    }
                    PlayerScreenBinding playerScreenBinding8 = fragment.binding;
                    if (playerScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter8 = playerScreenBinding8.dotsList.getAdapter();
                    if (adapter8 instanceof MoodAdapter) {
                        found = (MoodAdapter) adapter8;
                    } else {
                        found = null;
                    }
                    if (found != null) {
                        found.selectedId = 1;
                    }
                    PlayerScreenBinding playerScreenBinding9 = fragment.binding;
                    if (playerScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter9 = playerScreenBinding9.dotsList.getAdapter();
                    if (adapter9 instanceof MoodAdapter) {
                        moodAdapter = (MoodAdapter) adapter9;
                    }
                    if (moodAdapter == null) {
                        return;
                    }
                }
                // One full redraw after both fields are set, so every row binds with the new
                // playing flag and selection together.
                moodAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
