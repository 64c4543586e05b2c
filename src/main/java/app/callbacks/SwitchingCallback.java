/*
 * Routes many unrelated callbacks through one class: each instance pairs a target object with an
 * int kind, and the interface method that gets called decides what the target is cast to.
 * onChanged and invoke switch on kind to pick among LiveData reactions and player-listener events.
 * Every other method ignores kind and works only on its target, such as a View, a lock proxy, a
 * latch or a future. The creator must pair each target with the method that will actually be
 * called, because a mismatched target fails with a ClassCastException at the first cast. The
 * instance holds no state beyond its two final fields, so each branch mutates or reads only the
 * target and the objects reachable from it.
 */
package app.callbacks;

import binding.FragmentPlayerBinding;
import android.content.ClipData;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.appsflyer.internal.AFb1wSDK;
import com.appsflyer.internal.AFe1ySDK;
import com.appsflyer.internal.AFe1zSDK;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.internal.j_2;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.Download;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.ui.onboarding.OnboardingView;
import com.norrebex.gradientmusic.view.SimplePlayerView;

import items.ItemSource;

import app.media.Coroutines;

import sources.MusicSource;

import actions.FavoriteToggleAction;

import artist2.ArtistItem;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.di.MediaItemData;
import app.di.PlaybackViewModel;

import analytics.events.EventTracker;
import analytics.events.ListenedSong;
import analytics.events.PausedSong;
import analytics.events.StartedStreamingSong;

import app.binding.ArtistsBinding;
import app.binding.FragmentGenreBinding;
import app.binding.FragmentSubscriptionBinding;
import app.binding.ListBinding;
import app.binding.OnboardingBinding;
import app.binding.PlayerBinding;
import app.binding.PlaylistsBinding;
import app.binding.ScreenContentBinding;

import app.home.MediaListViewModel;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.player2.NowPlayingViewModel;
import app.player2.PlayerFragment;

import codec.BaseFragment;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import kotlinx.coroutines.CoroutineDispatcher;

import store.TrackStore;

import util.Listeners;

import concurrency.BackgroundExecutors;

import app.assets.MediaSourceType;
import app.assets.MusicController;
import app.assets.PlaceholderValues;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;

import artist.ArtistFragment;
import artist.ArtistTracksUpdate;

import com.google.android.exoplayer2.util.ListenerSet;

import app.menu.ArtistCardDialogFragment;
import app.menu.TrackCardBottomSheet;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import app.storage.FavoritesRepository;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import deferred.DeferredProxy;

import com.google.android.datatransport.Encoding;

import ui.favorites.FavoritesFragment;

import app.genre.ui.GenreFragment;

import app.genres.GenreItemData;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import ui.main.MainFragment;

import app.onboarding.OnboardingFragment;

import search.SearchFragment;
import search.SearchListItem;

import app.subscription.SubscriptionFragment;

import sync.SyncWorker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * Kinds are not validated anywhere. In onChanged, any kind other than 14 to 17 and 19 to 26 falls
 * into the default branch, which treats the target as a SubscriptionFragment. In invoke, any kind
 * other than 5 and 6 treats the target as a VideoSize. An unexpected kind therefore surfaces as a
 * ClassCastException in a default branch, not as a silent no-op.
 */
public final class SwitchingCallback implements ListenerSet.Event, AFe1zSDK, MusicSource.Listener, SynchronizationGuard.CriticalSection, TrackStore.OnEventListener, Listeners.OnSelectionListener, BaseFragment.Scorer, FavoriteToggleAction.Listener, ItemSource.OnItemListener, BreadcrumbSource, Continuation, OnCompleteListener, Observer, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which of the merged callbacks this instance acts as.
    public final int kind;
    /**
     * The object the selected callback works on. Its runtime type has to match the cast in
     * whichever method or switch branch runs. Most onChanged branches pass it to
     * checkNotNullParameter, which throws on null before any field is read.
     */
    public final Object target;

    /**
     * Stores both values as given, without checks, so a bad pairing of target and kind only shows
     * up when a callback fires.
     */
    public /* synthetic */ SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands content committed by an input method to the target View's receive-content pipeline, so
     * the target must be a View. Returns false only when the permission request throws. Otherwise
     * the result depends solely on whether performReceiveContent leaves a remainder.
     */
    public final boolean commitContent(InputContentInfoCompat inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        ContentInfoCompat.Builder builder;
        // Bit 1 of flags asks for a permission grant on the content URI. Without that bit, no
        // permission is requested and the platform InputContentInfo is not attached to the extras.
        if ((flags & 1) != 0) {
            try {
                // Any exception from the permission request aborts the commit before the view sees
                // anything, and false is returned.
                inputContent.requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.unwrap();
            // The caller's bundle is copied rather than written into, and a null bundle is
            // replaced by an empty one, so the extra key can always be stored.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The payload is a single-item ClipData built from the committed description and content
        // URI.
        ClipData clipData = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
        if (Build.VERSION.SDK_INT >= 31) {
            // Source 2 is the input-method source of ContentInfoCompat, marking the content as
            // coming from a keyboard commit.
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        // Link URI and extras are set even when they are null. Extras stay null only when the flag
        // bit was clear and the caller passed no bundle.
        builder.setLinkUri(inputContent.getLinkUri());
        builder.setExtras(bundle);
        // Handled when the view leaves nothing of the content unconsumed.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * LiveData observer entry point. The runtime type of value depends on kind, from a playback
     * info object to a list, Boolean, Integer or Rect. Every branch returns after its own work, so
     * at most one branch runs per change.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 14: {
                // Turns playback changes into analytics events. Both the current playback state
                // and the current metadata fall back to placeholder objects, so the reads below
                // never hit null. A non-empty media id is required by both event checks.
                PlaybackViewModel viewModel = (PlaybackViewModel) this.target;
                MusicController.TrackPlaybackInfo info = (MusicController.TrackPlaybackInfo) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                PlaybackStateCompat playbackStateCompat = viewModel.musicServiceConnection.playbackState.d();
                if (playbackStateCompat == null) {
                    playbackStateCompat = PlaceholderValues.EMPTY_PLAYBACK_STATE;
                }
                Intrinsics.checkNotNullExpressionValue(playbackStateCompat, "musicServiceConnection.p\u2026e ?: EMPTY_PLAYBACK_STATE");
                MediaMetadataCompat mediaMetadataCompat = viewModel.musicServiceConnection.nowPlaying.d();
                if (mediaMetadataCompat == null) {
                    mediaMetadataCompat = PlaceholderValues.EMPTY_METADATA;
                }
                Intrinsics.checkNotNullExpressionValue(mediaMetadataCompat, "musicServiceConnection.n\u2026.value ?: NOTHING_PLAYING");
                // State 2 with a positive position records a PausedSong for the metadata now
                // playing. A position of 0 in that state records nothing.
                if (!Intrinsics.areEqual(info.mediaId, "") && info.state == 2 && info.position > 0) {
                    EventTracker analytics = viewModel.appAnalytics;
                    MediaSourceType mediaSourceType = (MediaSourceType) viewModel.sourceTypeLiveData.d();
                    // A missing source type, media id or genre id is sent as an empty string
                    // rather than skipping the event.
                    String source = mediaSourceType != null ? mediaSourceType.key : null;
                    if (source == null) {
                        source = "";
                    }
                    String mediaId = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
                    if (mediaId == null) {
                        mediaId = "";
                    }
                    String genreId = mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRE_ID");
                    if (genreId == null) {
                        genreId = "";
                    }
                    // The percentage divides a float number of seconds by whole seconds, because
                    // the duration is divided as a long first. Example: position 45,500 ms and
                    // duration 180,999 ms give 45.5 / 180 * 100 = 25.27, truncated to 25, and the
                    // duration sent is floor(180.999) = 180 seconds.
                    analytics.track(new PausedSong(source, mediaId, genreId, j_2.d((int) ((float) playbackStateCompat.getPosition() / 1000 / (mediaMetadataCompat.getLong("android.media.metadata.DURATION") / 1000) * 100.0F)), j_2.e((int) Math.floor(mediaMetadataCompat.getLong("android.media.metadata.DURATION") / 1000.0d))));
                }
                // State 3 counts as a fresh start only while the position is under one second. A
                // position of 999 ms floors to 0 and qualifies, but 1,000 ms floors to 1 and does
                // not. A negative position such as -500 ms floors to -1 and also does not qualify.
                if (!Intrinsics.areEqual(info.mediaId, "") && info.state == 3 && ((long) Math.floor(info.position / 1000.0d)) == 0) {
                    // Before the start event, a ListenedSong is sent for the previously stored
                    // metadata. This happens only when that metadata exists and lastPosition is
                    // not the -1 sentinel, and the percentage uses the stored lastPosition instead
                    // of the live playback position.
                    MediaMetadataCompat lastMetadata = viewModel.currentMetadata;
                    if (lastMetadata != null) {
                        long lastPosition = viewModel.lastPosition;
                        if (lastPosition != -1) {
                            EventTracker analytics = viewModel.appAnalytics;
                            MediaSourceType mediaSourceType = (MediaSourceType) viewModel.sourceTypeLiveData.d();
                            String source = mediaSourceType != null ? mediaSourceType.key : null;
                            if (source == null) {
                                source = "";
                            }
                            String mediaId = lastMetadata.getString("android.media.metadata.MEDIA_ID");
                            if (mediaId == null) {
                                mediaId = "";
                            }
                            String genreId = lastMetadata.getString("com.norrebex.gradientmusic.GENRE_ID");
                            if (genreId == null) {
                                genreId = "";
                            }
                            analytics.track(new ListenedSong(source, mediaId, genreId, j_2.d((int) ((float) lastPosition / 1000 / (lastMetadata.getLong("android.media.metadata.DURATION") / 1000) * 100.0F)), j_2.e((int) Math.floor(lastMetadata.getLong("android.media.metadata.DURATION") / 1000.0d))));
                        }
                    }
                    // The StartedStreamingSong is sent on every qualifying start, whether or not a
                    // ListenedSong preceded it, and it uses the same arithmetic as the pause
                    // event.
                    EventTracker analytics = viewModel.appAnalytics;
                    MediaSourceType mediaSourceType = (MediaSourceType) viewModel.sourceTypeLiveData.d();
                    String source = mediaSourceType != null ? mediaSourceType.key : null;
                    if (source == null) {
                        source = "";
                    }
                    String mediaId = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
                    if (mediaId == null) {
                        mediaId = "";
                    }
                    String genreId = mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRE_ID");
                    if (genreId == null) {
                        genreId = "";
                    }
                    analytics.track(new StartedStreamingSong(source, mediaId, genreId, j_2.d((int) ((float) playbackStateCompat.getPosition() / 1000 / (mediaMetadataCompat.getLong("android.media.metadata.DURATION") / 1000) * 100.0F)), j_2.e((int) Math.floor(mediaMetadataCompat.getLong("android.media.metadata.DURATION") / 1000.0d))));
                    // The track just started becomes the previous track for the next start.
                    // Resetting lastPosition to -1 stops a second ListenedSong for it unless
                    // lastPosition receives a real value again.
                    viewModel.currentMetadata = mediaMetadataCompat;
                    viewModel.isReady = true;
                    viewModel.lastPosition = -1L;
                    return;
                }
                return;
            }
            case 15: {
                // Passes a new track list to ArtistTracksUpdate on the fragment's compute
                // dispatcher. No list work happens on the observer's thread here.
                ArtistFragment artistFragment = (ArtistFragment) this.target;
                List tracks = (List) value;
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                Intrinsics.checkNotNullParameter(artistFragment, "this$0");
                CoroutineDispatcher dispatcher = artistFragment.computeDispatcher;
                // Using this before computeDispatcher is assigned throws rather than launching.
                if (dispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("computeDispatcher");
                    throw null;
                }
                Coroutines.launch(artistFragment, dispatcher, new ArtistTracksUpdate(artistFragment, tracks, null), 2);
                return;
            }
            case 16: {
                // Sets the artist card's fifth action to pause or play.
                ArtistCardDialogFragment cardFragment = (ArtistCardDialogFragment) this.target;
                NowPlayingViewModel.NowPlayingMetadata state = (NowPlayingViewModel.NowPlayingMetadata) value;
                ArtistCardDialogFragment.Factory factory = ArtistCardDialogFragment.FACTORY;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                // Pause is shown only when three conditions hold: the current source type is
                // ARTIST, the playing artist id equals the loaded artist's id, and the state is 2.
                // Every other case falls through to the play icon and label.
                if (((PlaybackViewModel) cardFragment.favoritesViewModel.getValue()).sourceTypeLiveData.d() == MediaSourceType.ARTIST) {
                    String artistId = state.artistId;
                    ArtistItem artistItem = cardFragment.artistData;
                    // With no artist loaded, the comparison is against null. A playing state whose
                    // artistId is also null would then count as a match and show pause.
                    if (Intrinsics.areEqual(artistId, artistItem != null ? artistItem.id : null) && state.state == 2) {
                        ScreenContentBinding screenContentBinding = cardFragment.binding;
                        if (screenContentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenContentBinding.fifthIcon.setImageResource(R.drawable.ic_pause);
                        ScreenContentBinding screenContentBinding2 = cardFragment.binding;
                        if (screenContentBinding2 != null) {
                            screenContentBinding2.fifthLabel.setText(R.string.title_pause);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                ScreenContentBinding screenContentBinding3 = cardFragment.binding;
                if (screenContentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenContentBinding3.fifthIcon.setImageResource(R.drawable.ic_play);
                ScreenContentBinding screenContentBinding4 = cardFragment.binding;
                if (screenContentBinding4 != null) {
                    screenContentBinding4.fifthLabel.setText(R.string.title_play);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 17: {
                TrackCardBottomSheet trackCardBottomSheet = (TrackCardBottomSheet) this.target;
                // The list is handed to a static helper of the bottom sheet along with the sheet
                // itself.
                TrackCardBottomSheet.onTracksLoaded(trackCardBottomSheet, (List) value);
                return;
            }
            case 19: {
                // Shows only the artists marked as favorite and swaps between the list and the
                // empty state.
                artist2.ArtistFragment artistsFragment = (artist2.ArtistFragment) this.target;
                List artists = (List) value;
                Intrinsics.checkNotNullParameter(artistsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(artists, "list");
                ArrayList favorites = new ArrayList();
                for (Object element : artists) {
                    ArtistItem artistItem = (ArtistItem) element;
                    // favoritesManager is checked inside the loop, so an empty incoming list never
                    // triggers its uninitialized-property failure.
                    FavoritesRepository favoritesRepository = artistsFragment.favoritesManager;
                    if (favoritesRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                        throw null;
                    }
                    // getFavorite can yield true, false or null. Only an explicit TRUE keeps the
                    // artist, so an unknown status counts as not favorite.
                    if (Intrinsics.areEqual(favoritesRepository.getFavorite(artistItem.id), Boolean.TRUE)) {
                        favorites.add(element);
                    }
                }
                // With no favorites the adapter is not updated, so the hidden list keeps its
                // previous items.
                if (favorites.isEmpty()) {
                    ArtistsBinding artistsBinding = artistsFragment.binding;
                    if (artistsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View list = artistsBinding.list;
                    Intrinsics.checkNotNullExpressionValue(list, "binding.list");
                    list.setVisibility(View.GONE);
                    ArtistsBinding artistsBinding2 = artistsFragment.binding;
                    if (artistsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View empty = artistsBinding2.empty;
                    Intrinsics.checkNotNullExpressionValue(empty, "binding.empty");
                    empty.setVisibility(View.VISIBLE);
                    ArtistsBinding artistsBinding3 = artistsFragment.binding;
                    if (artistsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View addButton = artistsBinding3.addButton;
                    Intrinsics.checkNotNullExpressionValue(addButton, "binding.addButton");
                    addButton.setVisibility(View.VISIBLE);
                    return;
                }
                // With at least one favorite, the empty view and add button are hidden, the list
                // is shown and the filtered items are submitted. Order is kept from the incoming
                // list.
                ArtistsBinding artistsBinding4 = artistsFragment.binding;
                if (artistsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View empty2 = artistsBinding4.empty;
                Intrinsics.checkNotNullExpressionValue(empty2, "binding.empty");
                empty2.setVisibility(View.GONE);
                ArtistsBinding artistsBinding5 = artistsFragment.binding;
                if (artistsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View addButton2 = artistsBinding5.addButton;
                Intrinsics.checkNotNullExpressionValue(addButton2, "binding.addButton");
                addButton2.setVisibility(View.GONE);
                ArtistsBinding artistsBinding6 = artistsFragment.binding;
                if (artistsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View list2 = artistsBinding6.list;
                Intrinsics.checkNotNullExpressionValue(list2, "binding.list");
                list2.setVisibility(View.VISIBLE);
                artistsFragment.adapter.submitList(favorites);
                return;
            }
            case 20: {
                // Toggles a network-error view on the favorites list screen.
                app.favorites.FavoritesFragment listFragment = (app.favorites.FavoritesFragment) this.target;
                Boolean error = (Boolean) value;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // On true, the title and action views are hidden and the error image is shown.
                if (error.booleanValue()) {
                    PlaylistsBinding listBinding = listFragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View empty = listBinding.titleView;
                    Intrinsics.checkNotNullExpressionValue(empty, "binding.empty");
                    empty.setVisibility(View.GONE);
                    PlaylistsBinding listBinding2 = listFragment.binding;
                    if (listBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View addButton = listBinding2.actionButton;
                    Intrinsics.checkNotNullExpressionValue(addButton, "binding.addButton");
                    addButton.setVisibility(View.GONE);
                    PlaylistsBinding listBinding3 = listFragment.binding;
                    if (listBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View networkError = listBinding3.imageView;
                    Intrinsics.checkNotNullExpressionValue(networkError, "binding.networkError");
                    networkError.setVisibility(View.VISIBLE);
                    return;
                }
                // On false, only the error image is hidden. The title and action views keep
                // whatever visibility they had, so they are not restored here after an earlier
                // error.
                PlaylistsBinding listBinding4 = listFragment.binding;
                if (listBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View networkError2 = listBinding4.imageView;
                Intrinsics.checkNotNullExpressionValue(networkError2, "binding.networkError");
                networkError2.setVisibility(View.GONE);
                return;
            }
            case 21: {
                // Same play/pause switch as the artist card, but keyed on the GENRE source type
                // and the loaded genre's id.
                GenreFragment genreFragment = (GenreFragment) this.target;
                NowPlayingViewModel.NowPlayingMetadata state = (NowPlayingViewModel.NowPlayingMetadata) value;
                GenreFragment.Companion companion = GenreFragment.Companion;
                Intrinsics.checkNotNullParameter(genreFragment, "this$0");
                if (genreFragment.getGenreViewModel().sourceTypeLiveData.d() == MediaSourceType.GENRE) {
                    String genreId = state.genreId;
                    GenreItemData genreItemData = genreFragment.genreData;
                    // A missing genreData compares null with state.genreId, so pause appears only
                    // if that id is null too. In the idle case the label reads listen, not play.
                    if (Intrinsics.areEqual(genreId, genreItemData != null ? genreItemData.id : null) && state.state == 2) {
                        FragmentGenreBinding fragmentGenreBinding = genreFragment.binding;
                        if (fragmentGenreBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentGenreBinding.imagePlay.setImageResource(R.drawable.ic_group_pause);
                        FragmentGenreBinding fragmentGenreBinding2 = genreFragment.binding;
                        if (fragmentGenreBinding2 != null) {
                            fragmentGenreBinding2.textPlay.setText(R.string.title_pause);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                FragmentGenreBinding fragmentGenreBinding3 = genreFragment.binding;
                if (fragmentGenreBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentGenreBinding3.imagePlay.setImageResource(R.drawable.ic_group_play);
                FragmentGenreBinding fragmentGenreBinding4 = genreFragment.binding;
                if (fragmentGenreBinding4 != null) {
                    fragmentGenreBinding4.textPlay.setText(R.string.listen);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 22: {
                // Forwards a drawable resource id to the player view's play button. A null value
                // fails the not-null check before intValue is reached.
                MainFragment mainFragment = (MainFragment) this.target;
                Integer res = (Integer) value;
                MainFragment.Companion companion = MainFragment.Companion;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                databinding.FragmentMainBinding playerBinding = mainFragment.binding;
                if (playerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SimplePlayerView simplePlayerView = playerBinding.player;
                Intrinsics.checkNotNullExpressionValue(res, "res");
                simplePlayerView.setPlayImageResource(res.intValue());
                return;
            }
            case 23: {
                // Attaches download status to each track in the view model's current track list,
                // and the result goes to mutableTracks.
                MediaListViewModel viewModel = (MediaListViewModel) this.target;
                List downloads = (List) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null download list is treated as empty, so every track then gets the state
                // built from two null values.
                if (downloads == null) {
                    downloads = EmptyList.INSTANCE;
                }
                androidx.lifecycle.e0_2 items = viewModel.mutableTracks;
                // When the track list itself has no value yet, an empty list is published rather
                // than nothing.
                Iterable iterable = (List) viewModel.tracks.d();
                List result;
                if (iterable != null) {
                    List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object element : iterable) {
                        MediaItemData mediaItemData = (MediaItemData) element;
                        // Linear search for the first download whose URL equals the track's URL.
                        // If two downloads share a URL, the earlier one wins. Cost grows with
                        // tracks times downloads.
                        Iterator iterator = downloads.iterator();
                        Object next;
                        while (true) {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                            if (Intrinsics.areEqual(mediaItemData.url, ((Download) next).getUrl())) {
                                break;
                            }
                        }
                        Download download = (Download) next;
                        // Each track is replaced by a copy carrying a DownloadState built from the
                        // matched download's state and progress, or from nulls when none matched.
                        mapped.add(MediaItemData.copy(mediaItemData, 0, false, false, null, false, false, DownloadState.Companion.toDownloadState(download != null ? Integer.valueOf(download.getState()) : null, download != null ? Integer.valueOf(download.getProgress()) : null), null, null, 28671));
                    }
                    result = mapped;
                } else {
                    result = EmptyList.INSTANCE;
                }
                items.l(result);
                return;
            }
            case 24: {
                // Builds the onboarding pager once the pages arrive.
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                List pages = (List) value;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(pages, "pages");
                OnboardingBinding onboardingBinding = onboardingFragment.binding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Pages are set before the view receives its fragment manager and view model.
                // setupViewPager runs last, with pages, child fragment manager and dependencies
                // already in place on the view.
                onboardingBinding.onboarding.setupPages(pages);
                OnboardingBinding onboardingBinding2 = onboardingFragment.binding;
                if (onboardingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                OnboardingView onboardingView = onboardingBinding2.onboarding;
                FragmentManager childFragmentManager = onboardingFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                PlaybackViewModel mainViewModel = (PlaybackViewModel) onboardingFragment.billingViewModel.getValue();
                // requireNonNull and the parameter check throw before any field of the onboarding
                // view is written.
                Objects.requireNonNull(onboardingView);
                Intrinsics.checkNotNullParameter(mainViewModel, "mainActivityViewModel");
                onboardingView.fragmentManager = childFragmentManager;
                onboardingView.dependencies = mainViewModel;
                onboardingView.setupViewPager();
                return;
            }
            case 25: {
                // Updates the repeat button from the repeat mode.
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                Integer repeatMode = (Integer) value;
                PlayerFragment.Companion companion = PlayerFragment.companion;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // Mode 1 shows the repeat-once icon. Mode 2 shows the plain repeat icon. Both use
                // full opacity and a visible dot.
                if (repeatMode != null && repeatMode.intValue() == 1) {
                    FragmentPlayerBinding playlistsBinding = playerFragment.binding;
                    if (playlistsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playlistsBinding.repeat.setImageResource(R.drawable.ic_repeat_once);
                    FragmentPlayerBinding playlistsBinding2 = playerFragment.binding;
                    if (playlistsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playlistsBinding2.repeat.setAlpha(1.0f);
                    FragmentPlayerBinding playlistsBinding3 = playerFragment.binding;
                    if (playlistsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View repeatDot = playlistsBinding3.repeatDot;
                    Intrinsics.checkNotNullExpressionValue(repeatDot, "binding.repeatDot");
                    repeatDot.setVisibility(View.VISIBLE);
                    return;
                }
                if (repeatMode != null && repeatMode.intValue() == 2) {
                    FragmentPlayerBinding playlistsBinding4 = playerFragment.binding;
                    if (playlistsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playlistsBinding4.repeat.setImageResource(R.drawable.ic_repeat);
                    FragmentPlayerBinding playlistsBinding5 = playerFragment.binding;
                    if (playlistsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playlistsBinding5.repeat.setAlpha(1.0f);
                    FragmentPlayerBinding playlistsBinding6 = playerFragment.binding;
                    if (playlistsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View repeatDot2 = playlistsBinding6.repeatDot;
                    Intrinsics.checkNotNullExpressionValue(repeatDot2, "binding.repeatDot");
                    repeatDot2.setVisibility(View.VISIBLE);
                    return;
                }
                // Any other value, including null or 0, shows the plain icon at half opacity with
                // the dot hidden. The icon alone therefore does not distinguish mode 2 from off.
                FragmentPlayerBinding playlistsBinding7 = playerFragment.binding;
                if (playlistsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBinding7.repeat.setImageResource(R.drawable.ic_repeat);
                FragmentPlayerBinding playlistsBinding8 = playerFragment.binding;
                if (playlistsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistsBinding8.repeat.setAlpha(0.5f);
                FragmentPlayerBinding playlistsBinding9 = playerFragment.binding;
                if (playlistsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View repeatDot3 = playlistsBinding9.repeatDot;
                Intrinsics.checkNotNullExpressionValue(repeatDot3, "binding.repeatDot");
                repeatDot3.setVisibility(View.GONE);
                return;
            }
            case 26: {
                // Refreshes track rows already shown in search results with newer track data.
                SearchFragment searchFragment = (SearchFragment) this.target;
                List tracks = (List) value;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(tracks, "list");
                Collection currentList = searchFragment.getListAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "listAdapter.currentList");
                // When the adapter currently holds nothing, the new data is dropped and no list is
                // submitted.
                if (!currentList.isEmpty()) {
                    Iterable<SearchListItem> iterable = searchFragment.getListAdapter().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(iterable, "listAdapter.currentList");
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Rows keep their positions. Only TrackItem rows are rebuilt, and only when a
                    // track with the same mediaId exists in the incoming list. Non-track rows and
                    // unmatched tracks pass through unchanged.
                    for (SearchListItem searchListItem : iterable) {
                        if (searchListItem instanceof SearchListItem.TrackItem) {
                            Iterator iterator = tracks.iterator();
                            Object match;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                } else {
                                    match = iterator.next();
                                    // Matching uses mediaId only, and the first incoming track
                                    // with that id is used.
                                    if (Intrinsics.areEqual(((MediaItemData) match).mediaId, ((SearchListItem.TrackItem) searchListItem).track.mediaId)) {
                                        break;
                                    }
                                }
                            }
                            MediaItemData mediaItemData = (MediaItemData) match;
                            if (mediaItemData != null) {
                                searchListItem = new SearchListItem.TrackItem(mediaItemData);
                            } else {
                                Intrinsics.checkNotNullExpressionValue(searchListItem, "{\n                      …                        }");
                                searchListItem = (SearchListItem.TrackItem) searchListItem;
                            }
                        }
                        updated.add(searchListItem);
                    }
                    searchFragment.getListAdapter().submitList(updated);
                    return;
                }
                return;
            }
            default: {
                // Applies window insets to the subscription screen: top and bottom padding come
                // from the Rect, while left and right are forced to 0, overriding any earlier
                // horizontal padding.
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                Rect insets = (Rect) value;
                SubscriptionFragment.Factory factory = SubscriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                FragmentSubscriptionBinding fragmentSubscriptionBinding = subscriptionFragment.binding;
                if (fragmentSubscriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = fragmentSubscriptionBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                root.setPadding(0, insets.top, 0, insets.bottom);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            // Kind 5 delivers cues, kind 6 delivers device info, and every other kind treats the
            // target as a video size.
            case 5: {
                CueGroup cueList = (CueGroup) this.target;
                Player.Listener eventListener = (Player.Listener) listener;
                eventListener.onCues(cueList);
                return;
            }
            case 6: {
                DeviceInfo deviceDetails = (DeviceInfo) this.target;
                ((Player.Listener) listener).onDeviceInfoChanged(deviceDetails);
                return;
            }
            default: {
                VideoSize videoDimensions = (VideoSize) this.target;
                ((Player.Listener) listener).onVideoSizeChanged(videoDimensions);
                return;
            }
        }
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        DeferredProxy proxy = (DeferredProxy) this.target;
        // The lock on the proxy keeps the instanceof check, the pending add and the registration
        // tied to the same source value.
        synchronized (proxy) {
            // Handlers are kept aside while the source is still disabled.
            if (proxy.source instanceof DisabledBreadcrumbSource) {
                proxy.pendingHandlers.add(handler);
            }
            // The handler is passed to the current source in every case. While the source is
            // disabled, it is also kept in pendingHandlers.
            proxy.source.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public final Object apply(Object value) {
        SQLiteEventStore trackStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) value;
        Encoding encoding = TrackStore.DEFAULT_ENCODING;
        Objects.requireNonNull(trackStore);
        // moveToNext starts before the first row, so the loop visits each row exactly once and
        // stops at the end.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            trackStore.recordLogEventDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, name);
        }
        return null;
    }

    @Override
    public final int getScore(Object value) {
        Format format = (Format) this.target;
        MediaCodecInfo decoderInfo = (MediaCodecInfo) value;
        Pattern pattern = BaseFragment.PATTERN;
        int score = -1;
        try {
            score = decoderInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // A failed query keeps the score at -1.
        }
        return score;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = BackgroundExecutors.DEFAULT;
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final Object execute() {
        ((SyncWorker) this.target).store.cleanUp();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override // com.appsflyer.internal.AFe1zSDK
    public final void onRemoteConfigUpdateFinished(AFe1ySDK fetchObj) {
        AFb1wSDK.a((AFb1wSDK) this.target, fetchObj);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
        Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
        tab.setText(favoritesFragment.getString(position != 0 ? position != 1 ? position != 2 ? R.string.title_favorites_tab_loaded : R.string.title_favorites_tab_genres : R.string.title_favorites_tab_artists : R.string.title_favorites_tab_tracks));
    }

    /** Map of MediaListViewModel.playingMedia: the connection's network-error flag, passed on as is. */
    public static final kotlin.jvm.functions.Function1<Boolean, Boolean> NOW_PLAYING = error -> error;
}
