package app.player2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.assets.MusicController;
import app.assets.PlaceholderValues;
import app.dispatch.BoundTask;
import app.dispatch.TaggedDispatcher;
import app.storage.FavoriteObserver;
import app.storage.FavoritesRepository;

import checks.EnumChecks;

import com.norrebex.gradientmusic.R;

import java.util.Arrays;

import tasks.DispatchTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the music connection's playback state and now-playing item into LiveData for the player
 * screen, and keeps the current track's favorite flag in step with the repository through
 * FavoriteObserver.
 */
public final class NowPlayingViewModel extends AndroidViewModel implements FavoriteObserver {
    public NowPlayingViewModel(final Application app, final MusicController musicServiceConnection, final FavoritesRepository favoritesManager) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(musicServiceConnection, "musicServiceConnection");
        Intrinsics.checkNotNullParameter(favoritesManager, "favoritesManager");
        this.favoritesManager = favoritesManager;
        // Starts from the placeholder state, so this field is never null before the first playback
        // update.
        this.playbackState = PlaceholderValues.EMPTY_PLAYBACK_STATE;
        this.metadata = new MutableLiveData<NowPlayingMetadata>();
        this.readOnlyMetadata = Transformations.distinctUntilChanged(this.metadata);
        (this.duration = new MutableLiveData<Long>()).setValue(0L);
        (this.playPauseIcon = new MutableLiveData<Integer>()).setValue(R.drawable.ic_album_black_24dp);
        (this.miniPlayIcon = new MutableLiveData<Integer>()).setValue(R.drawable.ic_album_black_24dp);
        (this.groupIcon = new MutableLiveData<Integer>()).setValue(R.drawable.ic_group_play);
        (this.radioIcon = new MutableLiveData<Integer>()).setValue(R.drawable.ic_play_radio);
        // Cleared only in b(), after both observers are detached.
        this.active = true;
        // Bound to the main looper, so the delayed task below runs on the UI thread wherever the
        // constructor is called.
        this.handler = new Handler(Looper.getMainLooper());
        this.application = app;
        // Matched by removeObserver in b(); both calls must stay paired.
        this.favoritesManager.addObserver(this);
        // Both observers are kept in fields because b() must detach these same instances.
        this.playbackObserver = new BoundTask(this, musicServiceConnection, 6);
        this.metadataObserver = new TaggedDispatcher(this, 21);
        musicServiceConnection.playbackState.observeForever(this.playbackObserver);
        musicServiceConnection.currentMetadata.observeForever(this.metadataObserver);
        // Posted once, 100 ms after construction; nothing cancels it.
        this.handler.postDelayed(new DispatchTask(this, 9), 100L);
        this.musicServiceConnection = musicServiceConnection;
    }

    /**
     * Metadata is rebuilt only for an item with a nonzero duration and a media ID; the four icons
     * below are refreshed on every call.
     */
    public final void updateNowPlaying(final PlaybackStateCompat playbackStateCompat, final MediaMetadataCompat mediaMetadataCompat) {
        // A zero duration or a missing ID leaves the previous metadata in place.
        if (mediaMetadataCompat.getLong("android.media.metadata.DURATION") != 0L && mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID") != null) {
            final String string = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
            Intrinsics.checkNotNull(string);
            final String uri = Uri.parse(mediaMetadataCompat.getString("android.media.metadata.ALBUM_ART_URI")).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "mediaMetadata.albumArtUri.toString()");
            final String string2 = mediaMetadataCompat.getString("com.norrebex.gradientmusic.SMALL_ART_URI");
            Intrinsics.checkNotNullExpressionValue(string2, "mediaMetadata.smallArtUrl");
            final String string3 = mediaMetadataCompat.getString("android.media.metadata.TITLE");
            String string4;
            // A missing title stays null rather than becoming an empty string; the subtitle below
            // follows the same rule.
            if (string3 != null) {
                string4 = qg.v_2.J(string3).toString();
            }
            else {
                string4 = null;
            }
            final String string5 = mediaMetadataCompat.getString("android.media.metadata.DISPLAY_SUBTITLE");
            String string6;
            if (string5 != null) {
                string6 = qg.v_2.J(string5).toString();
            }
            else {
                string6 = null;
            }
            final String mediaId = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
            Intrinsics.checkNotNull(mediaId);
            // Map the playback state to the metadata's state value
            final int playbackStateValue = playbackStateCompat.getState();
            // The mapping is reversed: 1 gives 4, 2 gives 3, 3 gives 2, and every other value
            // gives 1.
            final int state = playbackStateValue != 1 ? playbackStateValue != 2 ? playbackStateValue != 3 ? 1 : 2 : 3 : 4;
            // The favorite flag is read once here; later changes arrive through onFavoriteChanged.
            this.metadata.setValue(new NowPlayingMetadata(string, uri, string2, string4, string6, mediaMetadataCompat.getString("android.media.metadata.GENRE"), NowPlayingMetadata.durationFormatter.formatDuration((Context)this.application, mediaMetadataCompat.getLong("android.media.metadata.DURATION")), mediaMetadataCompat.getLong("android.media.metadata.DURATION"), mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRE_ID"), mediaMetadataCompat.getString("com.norrebex.gradientmusic.ARTIST_ID"), mediaMetadataCompat.getString("com.norrebex.gradientmusic.FLOW_ID"), this.favoritesManager.getFavorite(mediaId), state));
        }
        // States 3 and 6 (PlaybackStateCompat's playing and buffering) select the pause variant of
        // each icon. Every other state selects the play variant.
        final MutableLiveData<Integer> playPauseIcon = this.playPauseIcon;
        final int d = playbackStateCompat.getState();
        // b starts true and is cleared only at the radio check, so it serves that icon alone.
        boolean b = true;
        boolean b2;
        if (d != 6 && d != 3) {
            b2 = false;
        }
        else {
            b2 = true;
        }
        int n;
        if (b2) {
            n = R.drawable.ic_playback_pause;
        }
        else {
            n = R.drawable.ic_playback_play;
        }
        playPauseIcon.setValue(n);
        final MutableLiveData<Integer> miniPlayIcon = this.miniPlayIcon;
        final int d2 = playbackStateCompat.getState();
        boolean b3;
        if (d2 != 6 && d2 != 3) {
            b3 = false;
        }
        else {
            b3 = true;
        }
        int n2;
        if (b3) {
            n2 = R.drawable.ic_pause;
        }
        else {
            n2 = R.drawable.ic_play;
        }
        miniPlayIcon.setValue(n2);
        final MutableLiveData<Integer> groupIcon = this.groupIcon;
        final int d3 = playbackStateCompat.getState();
        boolean b4;
        if (d3 != 6 && d3 != 3) {
            b4 = false;
        }
        else {
            b4 = true;
        }
        int n3;
        if (b4) {
            n3 = R.drawable.ic_group_pause;
        }
        else {
            n3 = R.drawable.ic_group_play;
        }
        groupIcon.setValue(n3);
        final MutableLiveData<Integer> radioIcon = this.radioIcon;
        final int d4 = playbackStateCompat.getState();
        if (d4 != 6 && d4 != 3) {
            b = false;
        }
        int n4;
        if (b) {
            n4 = R.drawable.ic_pause_radio;
        }
        else {
            n4 = R.drawable.ic_play_radio;
        }
        radioIcon.setValue(n4);
    }

    /**
     * Undoes every registration made in the constructor.
     */
    @Override
    public final void onCleared() {
        this.musicServiceConnection.playbackState.removeObserver(this.playbackObserver);
        this.musicServiceConnection.currentMetadata.removeObserver(this.metadataObserver);
        this.active = false;
        this.favoritesManager.removeObserver(this);
    }

    /**
     * A change for any other ID, or one that arrives before the first metadata, is ignored.
     */
    @Override
    public final void onFavoriteChanged(final String s, final Boolean b) {
        Intrinsics.checkNotNullParameter(s, "id");
        final NowPlayingMetadata nowPlayingMetadata = (NowPlayingMetadata)this.metadata.getValue();
        if (nowPlayingMetadata == null) {
            return;
        }
        if (Intrinsics.areEqual(nowPlayingMetadata.id, s)) {
            Intrinsics.checkNotNullParameter(nowPlayingMetadata.id, "id");
            Intrinsics.checkNotNullParameter(nowPlayingMetadata.albumArtUri, "albumArtUri");
            Intrinsics.checkNotNullParameter(nowPlayingMetadata.smallArtUrl, "smallArtUrl");
            Intrinsics.checkNotNullParameter(nowPlayingMetadata.duration, "duration");
            EnumChecks.checkNotNull(nowPlayingMetadata.state, "state");
            // Copies every field and replaces only isFavorite. Observers receive a new object, and
            // a null flag is stored as given.
            this.metadata.setValue(new NowPlayingMetadata(nowPlayingMetadata.id, nowPlayingMetadata.albumArtUri, nowPlayingMetadata.smallArtUrl, nowPlayingMetadata.title, nowPlayingMetadata.subtitle, nowPlayingMetadata.genre, nowPlayingMetadata.duration, nowPlayingMetadata.durationMs, nowPlayingMetadata.genreId, nowPlayingMetadata.artistId, nowPlayingMetadata.flowId, b, nowPlayingMetadata.state));
        }
    }

    /**
     * Immutable snapshot of the current track; equality and hashing cover all thirteen fields.
     */
    public static final class NowPlayingMetadata
    {
        public static final DurationFormatter durationFormatter = new DurationFormatter();
        public final String id;
        public final String albumArtUri;
        public final String smallArtUrl;
        public final String title;
        public final String subtitle;
        public final String genre;
        public final String duration;
        public final long durationMs;
        public final String genreId;
        public final String artistId;
        public final String flowId;
        public final Boolean isFavorite;
        public final int state;
        
        public NowPlayingMetadata(final String id, final String albumArtUri, final String smallArtUrl, final String title, final String subtitle, final String genre, final String duration, final long durationMs, final String genreId, final String artistId, final String flowId, final Boolean isFavorite, final int state) {
            EnumChecks.checkNotNull(state, "state");
            this.id = id;
            this.albumArtUri = albumArtUri;
            this.smallArtUrl = smallArtUrl;
            this.title = title;
            this.subtitle = subtitle;
            this.genre = genre;
            this.duration = duration;
            this.durationMs = durationMs;
            this.genreId = genreId;
            this.artistId = artistId;
            this.flowId = flowId;
            this.isFavorite = isFavorite;
            this.state = state;
        }

        @Override
        public boolean equals(final Object nowPlayingMetadata) {
            if (this == nowPlayingMetadata) {
                return true;
            }
            if (!(nowPlayingMetadata instanceof NowPlayingMetadata)) {
                return false;
            }
            final NowPlayingMetadata nowPlayingMetadata2 = (NowPlayingMetadata)nowPlayingMetadata;
            return Intrinsics.areEqual(this.id, nowPlayingMetadata2.id) && Intrinsics.areEqual(this.albumArtUri, nowPlayingMetadata2.albumArtUri) && Intrinsics.areEqual(this.smallArtUrl, nowPlayingMetadata2.smallArtUrl) && Intrinsics.areEqual(this.title, nowPlayingMetadata2.title) && Intrinsics.areEqual(this.subtitle, nowPlayingMetadata2.subtitle) && Intrinsics.areEqual(this.genre, nowPlayingMetadata2.genre) && Intrinsics.areEqual(this.duration, nowPlayingMetadata2.duration) && this.durationMs == nowPlayingMetadata2.durationMs && Intrinsics.areEqual(this.genreId, nowPlayingMetadata2.genreId) && Intrinsics.areEqual(this.artistId, nowPlayingMetadata2.artistId) && Intrinsics.areEqual(this.flowId, nowPlayingMetadata2.flowId) && Intrinsics.areEqual(this.isFavorite, nowPlayingMetadata2.isFavorite) && this.state == nowPlayingMetadata2.state;
        }

        @Override
        public int hashCode() {
            // id is dereferenced without a null check, so instances that are hashed need a
            // non-null id. updateNowPlaying only builds them with one.
            int n = this.id.hashCode() * 31;
            n = (n + this.albumArtUri.hashCode()) * 31;
            n = (n + this.smallArtUrl.hashCode()) * 31;
            final String title = this.title;
            // A null optional field contributes 0 to the hash, which matches the null-safe
            // comparison in equals.
            n = (n + (title == null ? 0 : title.hashCode())) * 31;
            final String subtitle = this.subtitle;
            n = (n + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
            final String genre = this.genre;
            n = (n + (genre == null ? 0 : genre.hashCode())) * 31;
            n = (n + this.duration.hashCode()) * 31;
            n = (Long.hashCode(this.durationMs) + n) * 31;
            final String genreId = this.genreId;
            n = (n + (genreId == null ? 0 : genreId.hashCode())) * 31;
            final String artistId = this.artistId;
            n = (n + (artistId == null ? 0 : artistId.hashCode())) * 31;
            final String flowId = this.flowId;
            n = (n + (flowId == null ? 0 : flowId.hashCode())) * 31;
            final Boolean isFavorite = this.isFavorite;
            int hashCode2;
            if (isFavorite == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = isFavorite.hashCode();
            }
            n = (n + hashCode2) * 31;
            return Integer.hashCode(this.state) + n;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("NowPlayingMetadata(id=");
            sb.append(this.id);
            sb.append(", albumArtUri=");
            sb.append(this.albumArtUri);
            sb.append(", smallArtUrl=");
            sb.append(this.smallArtUrl);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", genre=");
            sb.append(this.genre);
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", durationMs=");
            sb.append(this.durationMs);
            sb.append(", genreId=");
            sb.append(this.genreId);
            sb.append(", artistId=");
            sb.append(this.artistId);
            sb.append(", flowId=");
            sb.append(this.flowId);
            sb.append(", isFavorite=");
            sb.append(this.isFavorite);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(')');
            return sb.toString();
        }
        
        public static final class DurationFormatter
        {
            public final String formatDuration(final Context obj, final long n) {
                Intrinsics.checkNotNullParameter(obj, "context");
                // Rounds down to whole seconds. For example, 125 999 ms gives 125 s, which is 2
                // min 5 s. Minutes are not capped: 3 725 000 ms gives 62 min 5 s.
                final int totalSeconds = (int)Math.floor(n / 1000.0);
                final int minutes = totalSeconds / 60;
                final int seconds = totalSeconds - minutes * 60;
                String s;
                String message;
                // Negative durations yield the "unknown" string, and the minutes and seconds
                // computed above go unused. A duration of zero formats as 0 minutes and 0 seconds.
                if (n < 0L) {
                    s = obj.getString(R.string.duration_unknown);
                    message = "context.getString(R.string.duration_unknown)";
                }
                else {
                    final String string = obj.getString(R.string.duration_format);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.duration_format)");
                    // duration_format must take two integer arguments, minutes then seconds.
                    s = String.format(string, Arrays.copyOf(new Object[] { minutes, seconds }, 2));
                    message = "format(this, *args)";
                }
                Intrinsics.checkNotNullExpressionValue(s, message);
                return s;
            }
        }
    }

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public final FavoritesRepository favoritesManager;
        public final MusicController musicServiceConnection;

        public Factory(final Application application, final MusicController musicServiceConnection, final FavoritesRepository favoritesManager) {
            this.application = application;
            this.musicServiceConnection = musicServiceConnection;
            this.favoritesManager = favoritesManager;
        }

        @Override
        public final <T extends ViewModel> T create(final Class<T> clazz) {
            // The requested class is not checked; every request yields a new NowPlayingViewModel
            // built from the same three dependencies.
            return (T) new NowPlayingViewModel(this.application, this.musicServiceConnection, this.favoritesManager);
        }
    }
    
    public final Application application;
    public final FavoritesRepository favoritesManager;
    public final BoundTask playbackObserver;
    public final MusicController musicServiceConnection;
    public final MutableLiveData<Long> duration;
    public final MutableLiveData<NowPlayingMetadata> metadata;
    public final MutableLiveData<Integer> miniPlayIcon;
    public final MutableLiveData<Integer> playPauseIcon;
    public final MutableLiveData<Integer> groupIcon;
    public final MutableLiveData<Integer> radioIcon;
    
    public PlaybackStateCompat playbackState;
    public boolean active;
    public final TaggedDispatcher metadataObserver;
    public final Handler handler;
    public final LiveData<NowPlayingMetadata> readOnlyMetadata;
}
