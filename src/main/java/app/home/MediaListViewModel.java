/*
 * Keeps the track list for one media id and rebuilds it when playback, subscription status,
 * favourites or downloads change. The constructor either joins an existing browser subscription
 * for mediaId through MusicController.subscribers or opens a new one. Children arrive in
 * childrenCallback and pass through restorePurchases to TrackMapper, which hands the first list to
 * mutableTracks. After that, buildTrackList returns a fresh copy for a given playback state and
 * metadata, while onResult and onFavoriteChanged write their copies back to mutableTracks. Every
 * copy matches downloads to tracks by url. Registrations made in the constructor are undone in b,
 * which also ends the browser subscription when this was the last callback for mediaId.
 */
package app.home;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.assets.ChildrenCallback;
import app.assets.MusicController;
import app.di.MediaItemData;
import app.dispatch.BoundTask;
import app.dispatch.CallbackDispatcher;
import app.dispatch.MetadataTask;
import app.callbacks.SwitchingCallback;
import app.dispatch.TrackingTaskRunner;
import repository.DownloadRepository;
import app.storage.FavoriteObserver;
import app.storage.FavoritesRepository;
import billing.CompletionListener;
import billing.PurchasesFacade;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.Download;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collections.CollectionUtils;
import collections.EmptyAttachments;
import collections.ListUtils;
import observers.ObserverDispatcher;

public final class MediaListViewModel extends v0_2 implements FavoriteObserver, CompletionListener {
    public final androidx.lifecycle.e0_2<List<MediaItemData>> mutableTracks;
    /**
     * tracks and mutableTracks are one object. This class reads through tracks and writes through
     * mutableTracks.
     */
    public final androidx.lifecycle.e0_2 tracks;
    /**
     * Holds the last value passed to onResult and starts false, so buildTrackList and
     * onFavoriteChanged treat pro items as gated until a result arrives.
     */
    public boolean isSubscribed;
    public final androidx.lifecycle.MediatorLiveData displayTracks;
    public final LiveData downloads;
    public final ObserverDispatcher downloadsObserver;
    public final androidx.lifecycle.MediatorLiveData playingMedia;
    public final ChildrenCallback childrenCallback;
    public final BoundTask playbackStateObserver;
    public final MetadataTask metadataObserver;
    public final String mediaId;
    public final FavoritesRepository favorites;
    public final PurchasesFacade subscriptions;
    public final MusicController connection;

    public MediaListViewModel(
            final FavoritesRepository favoritesManager,
            final PurchasesFacade subscriptionsManager,
            final DownloadRepository downloadRepository,
            final String mediaId,
            final MusicController musicServiceConnection
    ) {
        super();
        this.favorites = favoritesManager;
        this.subscriptions = subscriptionsManager;
        this.mediaId = mediaId;
        this.mutableTracks = new androidx.lifecycle.e0_2<>();
        this.tracks = this.mutableTracks;
        this.displayTracks = (androidx.lifecycle.MediatorLiveData) t0_2.b(this.tracks, new CallbackDispatcher(this, 20));
        // The downloads LiveData is read synchronously in every rebuild. Before its first emission
        // the value is null, and then no track is matched with a download.
        final LiveData downloadsData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(downloadRepository.dao.observeAll());
        this.downloads = downloadsData;
        this.downloadsObserver = new ObserverDispatcher(this, 23);
        this.playingMedia = (androidx.lifecycle.MediatorLiveData) t0_2.b(musicServiceConnection.networkError, SwitchingCallback.NOW_PLAYING);
        // Children are not mapped right away. restorePurchases is called first, and TrackMapper
        // builds the list only when it is invoked with the subscription flag.
        this.childrenCallback = new ChildrenCallback() {
            @Override
            public final void onChildrenLoaded(final String parentId, final List<? extends MediaBrowserCompat.MediaItem> children) {
                final MediaListViewModel viewModel = MediaListViewModel.this;
                viewModel.subscriptions.restorePurchases(new TrackMapper(children, viewModel));
            }
        };
        this.playbackStateObserver = new BoundTask(musicServiceConnection, this, 5);
        this.metadataObserver = new MetadataTask(musicServiceConnection, this, 10);
        // subscribers maps a parent id to every ChildrenCallback waiting on it. Several view
        // models for the same id therefore share one browser subscription.
        if (musicServiceConnection.subscribers.containsKey(mediaId)) {
            // already subscribed: join the existing callbacks and replay cached children
            final List subscribersList = (List) musicServiceConnection.subscribers.get(mediaId);
            if (subscribersList != null) {
                subscribersList.add(this.childrenCallback);
            }
            final List cached = (List) musicServiceConnection.childrenCache.get(mediaId);
            if (cached != null) {
                // Cached children are replayed by posting a TrackingTaskRunner to the connection's
                // handler instead of calling childrenCallback here. connection, which TrackMapper
                // reads, is only assigned further down in this constructor.
                musicServiceConnection.handler.post(new TrackingTaskRunner(this.childrenCallback, mediaId, cached, 3));
            }
        }
        else {
            // First caller for this id: a new list holding only this callback is registered, then
            // the browser is subscribed with the connection's shared subscriptionCallback.
            musicServiceConnection.subscribers.put(mediaId, ListUtils.mutableListOf(new ChildrenCallback[]{this.childrenCallback}));
            final MediaBrowserCompat browser = musicServiceConnection.browser;
            final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = musicServiceConnection.subscriptionCallback;
            // An empty mediaId or a null subscriptionCallback throws IllegalArgumentException and
            // aborts construction.
            if (TextUtils.isEmpty(mediaId)) {
                throw new IllegalArgumentException("parentId is empty");
            }
            if (subscriptionCallback == null) {
                throw new IllegalArgumentException("callback is null");
            }
            browser.subscribe(mediaId, subscriptionCallback);
        }
        // The two observers are kept in fields because b must pass these same instances to j to
        // detach them.
        musicServiceConnection.playbackState.g(this.playbackStateObserver);
        musicServiceConnection.currentMetadata.g(this.metadataObserver);
        this.connection = musicServiceConnection;
        this.favorites.addObserver(this);
        this.subscriptions.addListener(this);
        // observeForever has no lifecycle owner, so downloadsObserver stays attached until b
        // removes it.
        this.downloads.observeForever(this.downloadsObserver);
    }

    /**
     * Copies every current track with values computed for the given state and metadata, and hands
     * each set to MediaItemData.copy. Example: if the metadata names track B and the state is 6, B
     * gets the pause icon and isPlaying true, while every other track gets icon 0 and both flags
     * false. With state 2, B gets the play icon and isPaused true. A null track list returns
     * EMPTY_LIST.
     */
    public final List<MediaItemData> buildTrackList(final PlaybackStateCompat playbackState, final MediaMetadataCompat metadata) {
        final int n = playbackState.getState();
        // 3 = playing, 6 = buffering
        final int icon = (n == 6 || n == 3) ? R.drawable.ic_pause_black_24dp : R.drawable.ic_play_arrow_black_24dp;
        final List<MediaItemData> current = (List<MediaItemData>) this.tracks.d();
        List list;
        if (current != null) {
            final ArrayList<MediaItemData> source = new ArrayList<>(CollectionUtils.sizeOrDefault(current, 10));
            list = source;
            for (final MediaItemData item : current) {
                final int icon2 = Objects.equals(item.mediaId, metadata.getString("android.media.metadata.MEDIA_ID")) ? icon : 0;
                final List<Download> downloadList = (List<Download>) this.downloads.getValue();
                Download download = null;
                if (downloadList != null) {
                    for (final Download candidate : downloadList) {
                        if (Objects.equals(item.url, candidate.getUrl())) {
                            download = candidate;
                            break;
                        }
                    }
                }
                final int n3 = playbackState.getState();
                final boolean isPlaying = (n3 == 6 || n3 == 3)
                        && Objects.equals(item.mediaId, metadata.getString("android.media.metadata.MEDIA_ID"));
                // Uses the isSubscribed field rather than a parameter, so gating follows the most
                // recent onResult.
                final boolean gated = item.isPro && !this.isSubscribed;
                final Integer state = download != null ? Integer.valueOf(download.getState()) : null;
                final Integer progress = download != null ? download.getProgress() : null;
                final DownloadState downloadState = DownloadState.Companion.toDownloadState(state, progress);
                final boolean isPaused = playbackState.getState() == 2
                        && Objects.equals(item.mediaId, metadata.getString("android.media.metadata.MEDIA_ID"));
                source.add(MediaItemData.copy(item, icon2, isPlaying, isPaused, null, false, gated, downloadState, null, null, 26175));
            }
        }
        else {
            list = EmptyAttachments.EMPTY_LIST;
        }
        return list;
    }

    /**
     * Stores the subscription result first, so later rebuilds use it too. It then recopies every
     * track with gating recomputed from the new value and download state refreshed. Example: a pro
     * item is gated when subscribed is false and not gated when it is true. A null track list
     * yields EMPTY_LIST.
     */
    @Override
    public final void onResult(final boolean subscribed) {
        this.isSubscribed = subscribed;
        final List<MediaItemData> current = (List<MediaItemData>) this.tracks.d();
        List emptyList;
        if (current != null) {
            final ArrayList<MediaItemData> source = new ArrayList<>(CollectionUtils.sizeOrDefault(current, 10));
            emptyList = source;
            for (final MediaItemData item : current) {
                final List<Download> downloadList = (List<Download>) this.downloads.getValue();
                Download download = null;
                if (downloadList != null) {
                    for (final Download candidate : downloadList) {
                        if (Objects.equals(item.url, candidate.getUrl())) {
                            download = candidate;
                            break;
                        }
                    }
                }
                final boolean gated = item.isPro && !subscribed;
                final Integer state = download != null ? Integer.valueOf(download.getState()) : null;
                final Integer progress = download != null ? download.getProgress() : null;
                source.add(MediaItemData.copy(item, 0, false, false, null, false, gated,
                        DownloadState.Companion.toDownloadState(state, progress), null, null, 26623));
            }
        }
        else {
            emptyList = EmptyAttachments.EMPTY_LIST;
        }
        this.mutableTracks.l(emptyList);
    }

    /**
     * Neither argument is used. Every track's favourite flag is reread from getFavorite, so one
     * change rebuilds the whole list, and download state and gating are recomputed in the same
     * pass.
     */
    @Override
    public final void onFavoriteChanged(final String id, final Boolean b) {
        final List<MediaItemData> current = (List<MediaItemData>) this.tracks.d();
        List emptyList;
        if (current != null) {
            final ArrayList<MediaItemData> source = new ArrayList<>(CollectionUtils.sizeOrDefault(current, 10));
            emptyList = source;
            for (final MediaItemData item : current) {
                final List<Download> downloadList = (List<Download>) this.downloads.getValue();
                Download download = null;
                if (downloadList != null) {
                    for (final Download candidate : downloadList) {
                        if (Objects.equals(item.url, candidate.getUrl())) {
                            download = candidate;
                            break;
                        }
                    }
                }
                final Boolean favorite = this.favorites.getFavorite(item.mediaId);
                final Integer state = download != null ? Integer.valueOf(download.getState()) : null;
                final Integer progress = download != null ? download.getProgress() : null;
                final DownloadState downloadState = DownloadState.Companion.toDownloadState(state, progress);
                source.add(MediaItemData.copy(item, 0, false, false, favorite, false, item.isPro && !this.isSubscribed, downloadState, null, null, 26111));
            }
        }
        else {
            emptyList = EmptyAttachments.EMPTY_LIST;
        }
        this.mutableTracks.l(emptyList);
    }

    /**
     * Undoes the constructor's registrations. It detaches both playback observers, drops
     * childrenCallback from subscribers, ends the browser subscription only when no callback
     * remains, then detaches from favourites, subscriptions and downloads.
     */
    @Override
    public final void b() {
        this.connection.playbackState.j(this.playbackStateObserver);
        this.connection.currentMetadata.j(this.metadataObserver);
        final MusicController connection = this.connection;
        final String mediaId = this.mediaId;
        final ChildrenCallback childrenCallback = this.childrenCallback;
        if (connection.subscribers.containsKey(mediaId)) {
            final List list = (List) connection.subscribers.get(mediaId);
            if (list != null) {
                list.remove(childrenCallback);
            }
        }
        // The entry is reread after removal. Example: two callbacks for the id leave one, so the
        // subscription stays. A single callback leaves an empty list, which is removed from the
        // map and unsubscribed.
        final List list2 = (List) connection.subscribers.get(mediaId);
        // unsubscribe from the browser once no callback is left for this parent
        if (list2 != null && list2.isEmpty()) {
            connection.subscribers.remove(mediaId);
            final MediaBrowserCompat browser = connection.browser;
            final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = connection.subscriptionCallback;
            if (TextUtils.isEmpty(mediaId)) {
                throw new IllegalArgumentException("parentId is empty");
            }
            if (subscriptionCallback == null) {
                throw new IllegalArgumentException("callback is null");
            }
            browser.unsubscribe(mediaId, subscriptionCallback);
        }
        this.favorites.removeObserver(this);
        this.subscriptions.removeListener(this);
        this.downloads.removeObserver(this.downloadsObserver);
    }

    /**
     * Holds the constructor arguments so a MediaListViewModel can be built on demand.
     */
    public static final class Factory extends x0_2.c_2 {
        public final FavoritesRepository favoritesManager;
        public final PurchasesFacade subscriptionsManager;
        public final DownloadRepository downloadRepository;
        public final String mediaId;
        public final MusicController connection;

        public Factory(
                final FavoritesRepository favoritesManager,
                final PurchasesFacade subscriptionsManager,
                final DownloadRepository downloadRepository,
                final String mediaId,
                final MusicController connection
        ) {
            super();
            this.favoritesManager = favoritesManager;
            this.subscriptionsManager = subscriptionsManager;
            this.downloadRepository = downloadRepository;
            this.mediaId = mediaId;
            this.connection = connection;
        }

        @Override
        public final <T extends androidx.lifecycle.ViewModel> T a(final Class<T> modelClass) {
            // modelClass is ignored: a MediaListViewModel is always built and cast to T, so the
            // factory only suits requests for that class.
            return (T) new MediaListViewModel(this.favoritesManager, this.subscriptionsManager, this.downloadRepository, this.mediaId, this.connection);
        }
    }
}
