/*
 * Handles a click on the artist card's play row, using the track list built by
 * ArtistTracksCountBinder. An empty list sends the user to the Subscription route. Otherwise the
 * click logs an analytics event and either toggles pause or play on a session already playing this
 * artist, or starts the artist from its id through the transport controls. The fragment is
 * dismissed on every path that returns normally.
 */
package app.menu;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import java.util.List;
import java.util.Objects;

import analytics.AnalyticsSource;
import analytics.events.EventTracker;
import analytics.events.GenreViewedEvent;
import app.assets.MediaSourceType;
import app.di.PlaybackViewModel;
import routes.RouteParams;
import artist2.ArtistItem;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistPlayOnClickListener implements View.OnClickListener {
    /**
     * Tracks of this artist that passed the binder's filter; only whether the list is empty is
     * checked here.
     */
    public final List filteredTracks;
    public final ArtistCardDialogFragment fragment;
    public final ArtistItem artist;

    public ArtistPlayOnClickListener(List list, ArtistCardDialogFragment artistCardDialogFragment, ArtistItem artistItem) {
        this.filteredTracks = list;
        this.fragment = artistCardDialogFragment;
        this.artist = artistItem;
    }

    @Override
    public final void onClick(View view) {
        List list = this.filteredTracks;
        ArtistCardDialogFragment artistCardDialogFragment = this.fragment;
        ArtistItem artistItem = this.artist;
        Intrinsics.checkNotNullParameter(list, "$filteredTracks");
        Intrinsics.checkNotNullParameter(artistCardDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(artistItem, "$artist");
        // An empty list means no track of the artist passed the filter, for example when all are
        // flagged pro and isExpanded is false. The click then passes an i5.e_2 for "Subscription",
        // with ARTIST_CARD as source, to router.f instead of playing.
        if (list.isEmpty()) {
            h5.o_2 router = artistCardDialogFragment.router;
            if (router != null) {
                router.f(new i5.e_2("Subscription", new RouteParams(AnalyticsSource.ARTIST_CARD, "no_onbo", 6)));
            } else {
                // If router was never set, this throws UninitializedPropertyAccessException and
                // dismiss below is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
        } else {
            EventTracker appAnalytics = artistCardDialogFragment.getAppAnalytics();
            ArtistItem artistItem2 = artistCardDialogFragment.artistData;
            // The event uses the fragment's current artistData id, falling back to an empty
            // string. Playback below uses the artist passed to the constructor instead.
            String id = artistItem2 != null ? artistItem2.id : null;
            appAnalytics.track(new GenreViewedEvent(id == null ? "" : id));
            PlaybackViewModel playbackViewModel = (PlaybackViewModel) artistCardDialogFragment.favoritesViewModel.getValue();
            String artistId = artistItem.id;
            Objects.requireNonNull(playbackViewModel);
            MediaSourceType mediaSourceType = MediaSourceType.ARTIST;
            // A null artist id throws here, before any transport control is used.
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            MediaMetadataCompat nowPlaying = playbackViewModel.musicServiceConnection.nowPlaying.d();
            MediaControllerCompat.TransportControls transportControls = playbackViewModel.musicServiceConnection.getTransportControls();
            PlaybackStateCompat playbackState = playbackViewModel.musicServiceConnection.playbackState.d();
            // buffering (6), playing (3) or paused (2)
            boolean isPrepared = playbackState != null && ((playbackState.getState() == 6 || playbackState.getState() == 3) || playbackState.getState() == 2);
            // The click toggles only when three tests pass: the session is prepared, the current
            // item carries this artist's ARTIST_ID, and the source selector is ARTIST or PLAYER.
            // For example, state 1 (stopped) fails the first test and falls through to
            // playFromMediaId.
            if (isPrepared && Intrinsics.areEqual(artistId, nowPlaying == null ? null : nowPlaying.getString("com.norrebex.gradientmusic.ARTIST_ID")) && (playbackViewModel.sourceTypeSelector.d() == mediaSourceType || playbackViewModel.sourceTypeSelector.d() == MediaSourceType.PLAYER)) {
                // The state is read again instead of reusing playbackState; if it is null now,
                // nothing is sent.
                PlaybackStateCompat currentState = playbackViewModel.musicServiceConnection.playbackState.d();
                if (currentState != null) {
                    boolean isPlaying = currentState.getState() == 6 || currentState.getState() == 3;
                    if (isPlaying) {
                        transportControls.pause();
                    } else {
                        // play action (4), or play/pause action (512) while paused
                        boolean canPlay = (4 & currentState.getActions()) != 0;
                        long actions = currentState.getActions();
                        boolean canResume = false;
                        // Example: state 2 with actions 512 sets canResume, so play() is sent;
                        // state 2 with actions 0 sends nothing.
                        if ((512 & actions) != 0 && currentState.getState() == 2) {
                            canResume = true;
                        }
                        if (canPlay || canResume) {
                            transportControls.play();
                        }
                    }
                }
            } else {
                // Starts the artist from its id, with PLAYLIST_TYPE and ID_TYPE both set to
                // "artist" in the extras that g4.i_2.f builds.
                transportControls.playFromMediaId(artistId, g4.i_2.f(new Pair("com.norrebex.gradientmusic.PLAYLIST_TYPE", "artist"), new Pair("com.norrebex.gradientmusic.ID_TYPE", "artist")));
            }
            // Runs after both branches, so ARTIST is passed to sourceTypeLiveData.l even when only
            // pause or play was sent.
            playbackViewModel.sourceTypeLiveData.l(mediaSourceType);
        }
        artistCardDialogFragment.dismiss();
    }
}
