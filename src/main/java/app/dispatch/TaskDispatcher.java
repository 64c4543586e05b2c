/*
 * Bundles many small callbacks into one class. Each instance holds one target object and an
 * integer mode. Every interface method casts target to the type it needs, and methods with several
 * roles switch on mode to pick a behaviour. An instance is built with the constructor and passed
 * to whichever API consumes the matching interface: SQL execution, event-store cleanup, task
 * completion, value observers, tab setup, activity results or rescheduling. Instances share no
 * state. The target's runtime type must match what the called method and mode expect, or the cast
 * throws ClassCastException. Each method reads mode on its own, so one number can mean different
 * things in different methods.
 */
package app.dispatch;

import binding.FragmentPlayerBinding;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.ui.onboarding.ProxySubscriptionView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

import analytics.AnalyticsSource;
import app.arch.Function;
import app.callbacks.OnFailureListener;
import collections.CollectionUtils;
import collections.EmptyAttachments;
import artist2.ArtistItem;
import app.binding.ArtistBinding;
import databinding.FragmentMainBinding;
import app.binding.OnboardingBinding;
import app.binding.PagerBinding;
import app.binding.PlayerBinding;
import app.binding.SearchBarBinding;
import app.binding.VideoBinding;
import app.download.DownloadQueue;
import app.download.DownloadRunner;
import app.download.Downloader;
import com.google.android.datatransport.Encoding;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import app.eventstore.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import concurrency.BackgroundExecutors;
import app.handlers.OnCallbackListener;
import app.listeners.ListenerList;
import app.messaging.IntentTracker;
import app.messaging.RegistrationClient;
import app.di.MediaItemData;
import app.di.PlaybackViewModel;
import app.assets.PlaceholderValues;
import app.player.PlayerEvents;
import app.player.PlayerImpl;
import app.progress.ProgressTracker;
import app.remoteconfig.ConfigUpdate;
import app.res.ResourcesHelper;
import app.runtime.Intrinsics;
import app.scheduling.RescheduleTask;
import app.session.SessionListener;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.state.BundleForwarder;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import app.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.runtime.TransportContext;
import artist.ArtistFragment;
import mood.ChoreAdapter;
import app.ui.chores.ChoreListFragment;
import ui.favorites.FavoritesFragment;
import ui.main.MainFragment;
import app.onboarding.OnboardingFragment;
import app.player2.FlowPlayerFragment;
import app.player2.PlayerFragment;
import app.home.MediaListViewModel;
import search.SearchFragment;
import search.SearchResult;
import app.subscription.SubscriptionFragment;

public final class TaskDispatcher implements Function,
        androidx.activity.result.b_2,
        SynchronizationGuard.CriticalSection,
        EventStore.OnEventListener,
        ListenerList.OnSelectionListener,
        ProgressTracker.OnProgressListener,
        OnFailureListener,
        OnSuccessListener,
        OnCompleteListener,
        OnCanceledListener,
        androidx.lifecycle.f0_2,
        OnCallbackListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The object every callback acts on. It is declared as Object and cast in each branch.
     */
    public final Object target;
    /**
     * Picks the branch in apply, invoke, i and completeTask. The other methods do not switch on
     * it.
     */
    public final int mode;

    /**
     * Mode 0 runs the SQL string held in target against the database given as input. Any other
     * mode treats target as the event store and input as a cursor, and records every row as a
     * dropped log event. Both paths return null.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                String query = (String) this.target;
                ((SupportSQLiteDatabase) input).execSQL(query);

                return null;
            default:
                SQLiteEventStore store = (SQLiteEventStore) target;
                Cursor cursor = (Cursor) input;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Fails with NullPointerException before any row is read if the store is missing.
                Objects.requireNonNull(store);

                // Each row supplies an int id in column 0 and a string in column 1. Both are
                // recorded with reason MAX_RETRIES_REACHED. An empty cursor records nothing.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String packageName = cursor.getString(1);
                    store.recordLogEventDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, packageName);
                }

                return null;
        }

    }

    /**
     * Mode 5 sends the player's current state to a player listener. Every other mode just calls
     * onEvent on a session listener.
     */
    @Override
    public final void invoke(Object input) {
        switch (this.mode) {
            case 5:
                PlayerImpl player = (PlayerImpl) this.target;
                ((PlayerEvents.Listener) input).onStateChanged(player.state);
                break;
            default:
                ((SessionListener) input).onEvent();
        }
    }

    /**
     * Builds a fresh ArtistFragment whose argument bundle carries the target item as a
     * Serializable under the key "data".
     */
    @Override
    public final Object createFragment(Object input) {
        ArtistItem item = (ArtistItem) target;
        Intrinsics.checkNotNullParameter(item, "$data");
        ArtistFragment.Companion companion = ArtistFragment.Companion;
        androidx.fragment.app.Fragment fragment = new ArtistFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Sets the icon for each tab. Position 1 gets the favourites icon: filled when the pager's
     * current page is 1, outlined otherwise. Every other position, including 0, gets the music
     * icon.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainFragment fragment = (MainFragment) this.target;
        Drawable drawable;
        // True only for position 1.
        if (position != 0 && position == 1) {
            FragmentMainBinding binding = fragment.binding;
            // A null binding means the fragment's views are not set up. throwUninitialized reports
            // it, and the following throw null makes sure this branch never continues.
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            int currentItem = binding.pager.getCurrentItem();
            Context context = fragment.requireContext();
            int iconRes = currentItem == 1 ? com.norrebex.gradientmusic.R.drawable.ic_favorites_filled
                    : com.norrebex.gradientmusic.R.drawable.ic_favorites;
            Object lock = ResourcesHelper.LOCK;
            drawable = ResourcesHelper.Drawables.getDrawable(context, iconRes);
        } else {
            Context context = fragment.requireContext();
            Object lock = ResourcesHelper.LOCK;
            drawable = ResourcesHelper.Drawables.getDrawable(context, com.norrebex.gradientmusic.R.drawable.ic_music);
        }
        tab.setIcon(drawable);
    }

    /**
     * Passes download progress to the runner's listener, which is cast to
     * DownloadQueue.DownloadThread. Nothing happens when no listener is set.
     */
    public final void updateProgress(long uploaded, long total) {
        Downloader.ProgressListener progressUpdater = ((DownloadRunner) this.target).listener;
        if (progressUpdater != null) {
            float progress;
            // Example: uploaded 200 and total 50 give 50 * 100 / 200 = 25.0. An uploaded value of
            // -1 or 0 gives -1 instead, which also keeps the division from running on zero.
            if (uploaded != -1L && uploaded != 0L) {
                progress = total * 100.0F / uploaded;
            } else {
                progress = -1.0F;
            }

            DownloadQueue.DownloadThread task = (DownloadQueue.DownloadThread) progressUpdater;
            // The stats fields are updated on every call, even when no message is posted.
            task.stats.bytes = total;
            task.stats.percent = progress;
            // A message is posted only when uploaded changes, so repeated calls with the same
            // value send nothing to the handler.
            if (uploaded != task.length) {
                task.length = uploaded;
                Handler handler = task.handler;
                if (handler != null) {
                    // Message 10 carries uploaded split into its high 32 bits (arg1) and low 32
                    // bits (arg2), with the thread as obj. For example, 5,000,000,000 becomes arg1
                    // 1 and arg2 705032704. A null handler skips the message.
                    handler.obtainMessage(10, (int) (uploaded >> 32), (int) uploaded, task).sendToTarget();
                }
            }
        }
    }

    /**
     * Hands state saving straight to the forwarder's delegate.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        ((BundleForwarder) this.target).delegate.onSaveInstanceState(outState);
    }

    /**
     * Observer callback that updates one screen from a newly emitted value. Each mode casts target
     * to that screen's class and value to the type it emits.
     */
    @Override
    public final void i(Object value) {
        switch (this.mode) {
            case 14: {
                PlaybackViewModel viewModel = (PlaybackViewModel) target;
                PlaybackStateCompat state = (PlaybackStateCompat) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null state is replaced with the placeholder, so the view model never holds
                // null here.
                viewModel.playbackState = state == null ? PlaceholderValues.EMPTY_PLAYBACK_STATE : state;
                return;
            }
            case 16: {
                ArtistFragment viewModel = (ArtistFragment) this.target;
                Iterable items = (List) value;
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(items, "list");
                Iterator iterator = items.iterator();

                Object next;
                String id;
                ArtistItem data;
                // Linear search for the first item whose id equals the stored artistData's id. If
                // artistData is null, the search looks for an item with a null id. When nothing
                // matches, next ends up null.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    id = ((ArtistItem) next).id;
                    data = viewModel.artistData;
                } while (!Intrinsics.areEqual(id, data != null ? data.id : null));

                ArtistItem match = (ArtistItem) next;
                // On a match, the emitted item replaces the stored one. The like button then shows
                // ic_group_like when the item is not a favourite and ic_group_unlike when it is. A
                // null isFavourite counts as not a favourite.
                if (match != null) {
                    viewModel.artistData = match;
                    boolean isFavorite = Intrinsics.areEqual(match.isFavourite, Boolean.TRUE);
                    ArtistBinding binding = viewModel.binding;
                    ImageView view;
                    int iconRes;
                    if (!isFavorite) {
                        if (binding == null) {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        view = binding.likeButton;
                        iconRes = com.norrebex.gradientmusic.R.drawable.ic_group_like;
                    } else {
                        if (binding == null) {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        view = binding.likeButton;
                        iconRes = com.norrebex.gradientmusic.R.drawable.ic_group_unlike;
                    }
                    view.setImageResource(iconRes);
                }
                return;
            }
            case 17: {
                FavoritesFragment viewModel = (FavoritesFragment) this.target;
                Iterable elements = (List) value;
                int startIndex = FavoritesFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(elements, "list");

                // Only items whose isFavorite is exactly TRUE are kept. The not-downloaded and
                // downloading lists below are both taken from this subset.
                ArrayList favourites = new ArrayList<>();
                for (Object element : elements) {
                    if (Intrinsics.areEqual(((MediaItemData) element).isFavorite, Boolean.TRUE)) {
                        favourites.add(element);
                    }
                }

                ArrayList notDownloaded = new ArrayList<>();
                for (Object element : favourites) {
                    if (Intrinsics.areEqual(((MediaItemData) element).downloadState, DownloadState.NotDownloaded.INSTANCE)) {
                        notDownloaded.add(element);
                    }
                }

                // Queued and Downloading states land here; this list drives both the in-progress
                // flag and the progress bar below.
                ArrayList downloading = new ArrayList<>();
                for (Object element : favourites) {
                    if (((MediaItemData) element).downloadState instanceof DownloadState.Queued
                            || ((MediaItemData) element).downloadState instanceof DownloadState.Downloading) {
                        downloading.add(element);
                    }
                }

                viewModel.notDownloadedTracks = notDownloaded;
                // Download-all is offered only when something is still not downloaded and nothing
                // is queued or downloading.
                viewModel.downloadAllEnabled = !notDownloaded.isEmpty() && downloading.isEmpty();
                viewModel.downloadInProgress = !downloading.isEmpty();
                PagerBinding binding = viewModel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }

                // Runs after the flags above are set, so the buttons for the current page reflect
                // the new state.
                viewModel.updateDownloadButtons(binding.pager.getCurrentItem());
                binding = viewModel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }

                // The average is computed only on page 0 and only when at least one favourite
                // exists, which keeps the division below from dividing by zero.
                if (binding.pager.getCurrentItem() == 0 && !favourites.isEmpty()) {
                    int total = 0;
                    for (MediaItemData item : (ArrayList<MediaItemData>) favourites) {
                        DownloadState state = item.downloadState;
                        int itemProgress;
                        // Percentage per item: Downloaded is 100. Queued and NotDownloaded are 0.
                        // Downloading, Paused and Failed use their stored progress. Any other
                        // state throws NoWhenBranchMatchedException.
                        if (Intrinsics.areEqual(state, DownloadState.Downloaded.INSTANCE)) {
                            itemProgress = 100;
                        } else if (!Intrinsics.areEqual(state, DownloadState.Queued.INSTANCE)) {
                            if (state instanceof DownloadState.Downloading) {
                                itemProgress = ((DownloadState.Downloading) state).progress;
                            } else if (state instanceof DownloadState.Paused) {
                                itemProgress = ((DownloadState.Paused) state).progress;
                            } else if (!Intrinsics.areEqual(state, DownloadState.NotDownloaded.INSTANCE)) {
                                if (!(state instanceof DownloadState.Failed)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                itemProgress = ((DownloadState.Failed) state).progress;
                            } else {
                                itemProgress = 0;
                            }
                        } else {
                            itemProgress = 0;
                        }
                        total += itemProgress;
                    }

                    // Integer division truncates. For example, favourites at 100, 33 and 0 give
                    // 133 / 3 = 44.
                    int average = total / favourites.size();
                    boolean inProgress = !downloading.isEmpty();
                    binding = viewModel.binding;
                    // The bar shows the average only while something is queued or downloading;
                    // otherwise it resets to 0.
                    if (inProgress) {
                        if (binding == null) {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        binding.progress.setProgress(average);
                    } else {
                        if (binding == null) {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        binding.progress.setProgress(0);
                    }
                }
                return;
            }
            case 19: {
                ChoreListFragment viewModel = (ChoreListFragment) this.target;
                List items = (List) value;
                ChoreListFragment.Companion companion = ChoreListFragment.COMPANION;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // When the adapter is null, the update is skipped. Otherwise the items are
                // replaced wholesale and the whole adapter is redrawn, with no diffing.
                ChoreAdapter adapter = viewModel.adapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(items, "list");
                    adapter.items.clear();
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 20: {
                OnboardingFragment viewModel = (OnboardingFragment) this.target;
                Integer values = (Integer) value;
                int index = OnboardingFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                OnboardingBinding binding = viewModel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }

                ImageView image = binding.icon;
                Intrinsics.checkNotNullExpressionValue(values, "res");
                // The emitted Integer is unboxed and used as the drawable resource for the
                // onboarding icon.
                image.setImageResource(values);
                return;
            }
            case 21: {
                ProxySubscriptionView thiz = (ProxySubscriptionView) target;
                Boolean b = (Boolean) value;
                AnalyticsSource source = AnalyticsSource.ONBOARDING;
                Intrinsics.checkNotNullParameter(thiz, "this$0");
                androidx.fragment.app.FragmentManager manager = thiz.fragmentManager;
                // Nothing happens when the view has no fragment manager. Whatever the Boolean, a
                // subscription fragment is built for the onboarding source with "main" and wrapped
                // in a runner with code 5. That runner is posted to the view, so it runs later
                // rather than inside this callback.
                if (manager != null) {
                    DeferredTaskRunner runnable;
                    if (Intrinsics.areEqual(b, Boolean.TRUE)) {
                        SubscriptionFragment fragment = SubscriptionFragment.Companion.newInstance(source, "main");
                        runnable = new DeferredTaskRunner(manager, fragment, source, 5);
                    } else {
                        SubscriptionFragment fragment = SubscriptionFragment.Companion.newInstance(source, "main");
                        runnable = new DeferredTaskRunner(manager, fragment, source, 5);
                    }
                    thiz.post(runnable);
                }
                return;
            }
            case 22: {
                FlowPlayerFragment viewModel = (FlowPlayerFragment) this.target;
                Integer values = (Integer) value;
                FlowPlayerFragment.Companion companion = FlowPlayerFragment.Companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                VideoBinding binding = viewModel.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }

                // The emitted Integer is unboxed and set as the resource of the fourth icon.
                ImageView image = binding.fourthIcon;
                Intrinsics.checkNotNullExpressionValue(values, "res");
                image.setImageResource(values);
                return;
            }
            case 23: {
                PlayerFragment viewModel = (PlayerFragment) this.target;
                Integer shuffleMode = (Integer) value;
                PlayerFragment.Companion companion = PlayerFragment.companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Shuffle counts as on for 1 or 2; null or any other value is off. On gives full
                // opacity and shows the dot. Off sets alpha to 0.5 and hides the dot. Both paths
                // use the same icon resource.
                boolean shuffleOn = shuffleMode != null && shuffleMode == 1 || shuffleMode != null && shuffleMode == 2;

                if (shuffleOn) {
                    FragmentPlayerBinding binding = viewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    binding.shuffle.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_shuffle);
                    binding = viewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    binding.shuffle.setAlpha(1.0F);
                    binding = viewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    View shuffleDot = binding.shuffleDot;
                    Intrinsics.checkNotNullExpressionValue(shuffleDot, "binding.shuffleDot");
                    shuffleDot.setVisibility(View.VISIBLE);
                } else {
                    FragmentPlayerBinding binding = viewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    binding.shuffle.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_shuffle);
                    binding = viewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    binding.shuffle.setAlpha(0.5F);
                    binding = viewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    View shuffleDot = binding.shuffleDot;
                    Intrinsics.checkNotNullExpressionValue(shuffleDot, "binding.shuffleDot");
                    shuffleDot.setVisibility(View.GONE);
                }
                return;
            }
            // Handles search results. An empty query hides the list and shows the empty-search
            // title and icon, with the description hidden. Otherwise the track, artist and genre
            // result lists are rebuilt and then refreshResults is called.
            default: {
                SearchFragment viewModel = (SearchFragment) this.target;
                SearchResult result = (SearchResult) value;
                int index = SearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                if (result.query.length() == 0) {
                    SearchBarBinding binding = viewModel.getSearchBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    View list = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(list, "binding.list");
                    list.setVisibility(View.GONE);
                    binding = viewModel.getSearchBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    View empty = binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(empty, "binding.empty");
                    empty.setVisibility(View.VISIBLE);
                    binding = viewModel.getSearchBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    binding.titleView.setText(viewModel.getString(com.norrebex.gradientmusic.R.string.title_search_empty));
                    binding = viewModel.getSearchBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    View emptyDescription = binding.subtitleView;
                    Intrinsics.checkNotNullExpressionValue(emptyDescription, "binding.emptyDescription");
                    emptyDescription.setVisibility(View.GONE);
                    binding = viewModel.getSearchBinding();
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    View icon = binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
                    icon.setVisibility(View.VISIBLE);
                } else {
                    // The recommended tracks the view model currently holds act as the local
                    // store. If it holds none, an empty iterable is used, so every result track
                    // passes through unchanged.
                    Iterable stored = (List) viewModel.getRecommendedTracksViewModel().tracks.d();
                    if (stored == null) {
                        stored = EmptyAttachments.INSTANCE;
                    }

                    viewModel.getTrackResultList().clear();
                    List trackResults = viewModel.getTrackResultList();
                    Iterable tracks = result.tracks;
                    ArrayList merged = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tracks, 10));

                    for (MediaItemData track : (Iterable<MediaItemData>) tracks) {
                        // For each result track, a linear search over the stored tracks finds the
                        // first one with an equal mediaId. The cost is results times stored
                        // comparisons.
                        Iterator iterator = stored.iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!Intrinsics.areEqual(((MediaItemData) next).mediaId, track.mediaId));

                        MediaItemData saved = (MediaItemData) next;
                        // carry over the locally stored state of tracks already known
                        if (saved != null) {
                            // The saved track's favourite, trending, pro, genre and artist values
                            // go into the copy of the result track, so search results keep locally
                            // known flags.
                            track = MediaItemData.copy(track, 0, false, false,
                                    saved.isFavorite, saved.isTrending, saved.isPro,
                                    null, saved.genre, saved.artist, 4607);
                        }

                        merged.add(track);
                    }

                    // The track list was cleared before the merge and is filled after it. Artists
                    // and genres are copied as they arrive. refreshResults runs only after all
                    // three lists are rebuilt.
                    trackResults.addAll(merged);
                    viewModel.getArtistResultList().clear();
                    viewModel.getArtistResultList().addAll(result.artists);
                    viewModel.getGenreResultList().clear();
                    viewModel.getGenreResultList().addAll(result.genres);
                    viewModel.refreshResults();
                }
                return;
            }
        }
    }

    /**
     * Forwards the activity result to the function held in target.
     */
    @Override
    public final void a(Object result) {
        Function1 tmp0 = (Function1) target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(activityResult);
    }

    /**
     * Loads every active transport context from the task's store and calls schedule on the task's
     * scheduler for each one with the value 1. Returns null.
     */
    @Override
    public final Object execute() {
        RescheduleTask task = (RescheduleTask) this.target;
        for (TransportContext context : task.store.loadActiveContexts()) {
            task.scheduler.schedule(context, 1);
        }
        return null;
    }

    /**
     * Mode 9 copies a finished task's outcome into the completion source: its result on success,
     * otherwise its exception, which must be non-null. Other modes turn a registration reply
     * bundle into an id string. Any throwable, including a checked IOException, is rethrown as-is
     * through sneakyThrow.
     */
    @Override
    public final Object completeTask(Task input) {
        try {
            switch (mode) {
                case 9:
                    TaskCompletionSource source = (TaskCompletionSource) this.target;
                    ExecutorService executor = BackgroundExecutors.EXECUTOR;
                    if (input.isSuccessful()) {
                        source.setResult(input.getResult());
                    } else {
                        Exception exception = input.getException();
                        Objects.requireNonNull(exception);
                        source.setException(exception);
                    }
                    return null;
                default:
                    RegistrationClient token = (RegistrationClient) this.target;
                    Objects.requireNonNull(token);
                    // Tasks.getResult with IOException.class throws the task's IOException
                    // directly when that is why the task failed. A null bundle is treated as the
                    // service being unavailable.
                    Bundle result = (Bundle) input.getResult(IOException.class);
                    if (result == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    } else {
                        // The lookup order is registration_id, then unregistered, and the first
                        // non-null value is returned. If both are missing, an error of "RST"
                        // raises INSTANCE_ID_RESET, any other error text becomes the exception
                        // message, and no error at all raises SERVICE_NOT_AVAILABLE.
                        String registrationId = result.getString("registration_id");
                        if (registrationId == null) {
                            registrationId = result.getString("unregistered");
                            if (registrationId == null) {
                                String err = result.getString("error");
                                if ("RST".equals(err)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                } else if (err != null) {
                                    throw new IOException(err);

                                } else {
                                    result.toString();
                                    new Throwable();
                                    throw new IOException("SERVICE_NOT_AVAILABLE");
                                }
                            }
                        }

                        return registrationId;

                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw never completes. It only tells the
            // compiler the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a task that is already complete and holds the target response.
     */
    @Override
    public final Task startTask(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        ConfigUpdate update = (ConfigUpdate) input;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.i;
        return Tasks.forResult(response);
    }

    /**
     * Marks the target intent finished once the task completes, whatever its outcome.
     */
    @Override
    public final void onComplete(Task input) {
        IntentTracker.finish((Intent) this.target);
    }

    /**
     * specialization becomes mode. It must agree with the target's runtime type for each method
     * that will be called.
     */
    public TaskDispatcher(Object target, int specialization) {
        this.mode = specialization;
        this.target = target;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
