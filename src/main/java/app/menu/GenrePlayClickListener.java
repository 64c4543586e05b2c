/*
 * Handles a tap on the genre card's play row, using a track list and genre captured when the
 * listener was built. If the list is non-empty, it logs a GenreViewedEvent, then either
 * pauses/resumes the current playback or starts the genre from its ID, and sets the source type to
 * GENRE. If the list is empty, it routes to the Subscription screen instead. The dialog is
 * dismissed afterwards on every path that doesn't throw.
 */
package app.menu;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import analytics.events.EventTracker;
import analytics.events.GenreViewedEvent;
import app.assets.MediaSourceType;
import app.di.PlaybackViewModel;
import app.genres.GenreItemData;
import appnavigation.NavigationEvent;
import androidx.core.os.BundleKt;
import navigation.Router;
import routes.RouteParams;
import runtime.Intrinsics;
import analytics.AnalyticsSource;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class GenrePlayClickListener implements View.OnClickListener {
    public final List<MediaMetadataCompat> filteredTracks;
    public final GenreCardDialog fragment;
    public final GenreItemData genre;

    public GenrePlayClickListener(List<MediaMetadataCompat> list, GenreCardDialog genreCardDialog, GenreItemData genreItemData) {
        this.filteredTracks = list;
        this.fragment = genreCardDialog;
        this.genre = genreItemData;
    }

    @Override
    public final void onClick(View v) {
        List<MediaMetadataCompat> filteredTracks = this.filteredTracks;
        GenreCardDialog fragment = this.fragment;
        GenreItemData genre = this.genre;
        Intrinsics.g(filteredTracks, "$filteredTracks");
        Intrinsics.g(fragment, "this$0");
        Intrinsics.g(genre, "$genre");
        // An empty list, meaning no tracks of this genre or only pro tracks while the dialog's
        // flag is off, sends the user to the subscription route below.
        if (!filteredTracks.isEmpty()) {
            EventTracker appAnalytics = fragment.getAppAnalytics();
            // The analytics ID comes from the dialog's current genre field, not from the captured
            // genre. It falls back to an empty string when the genre or its ID is null.
            GenreItemData genreItemData = fragment.genre;
            String str = null;
            String str2 = "";
            String str3 = genreItemData != null ? genreItemData.id : null;
            if (str3 != null) {
                str2 = str3;
            }
            appAnalytics.track(new GenreViewedEvent(str2));
            PlaybackViewModel playbackManager = (PlaybackViewModel) fragment.settingsViewModel.getValue();
            String str4 = genre.id;
            Objects.requireNonNull(playbackManager);
            MediaSourceType type = MediaSourceType.GENRE;
            Intrinsics.g(str4, "genreId");
            MediaMetadataCompat metadata = playbackManager.musicServiceConnection.nowPlaying.d();
            MediaControllerCompat.TransportControls controls = playbackManager.musicServiceConnection.getTransportControls();
            PlaybackStateCompat state = playbackManager.musicServiceConnection.playbackState.d();
            boolean canPlay = true;
            // buffering, playing or paused
            boolean isPlayEnabled = state != null ? state.getState() == 6 || state.getState() == 3 || state.getState() == 2 : false;
            // The pause/resume branch needs three things: active playback, Intrinsics.a accepting
            // this genre ID against the now-playing GENRE_ID (null when nothing is loaded), and a
            // source type of GENRE or PLAYER. Any other case restarts playback from the genre ID.
            if (isPlayEnabled && Intrinsics.a(str4, metadata != null ? metadata.getString("com.norrebex.gradientmusic.GENRE_ID") : str) && (playbackManager.sourceTypeSelector.d() == type || playbackManager.sourceTypeSelector.d() == MediaSourceType.PLAYER)) {
                PlaybackStateCompat state2 = playbackManager.musicServiceConnection.playbackState.d();
                if (state2 != null) {
                    // Buffering counts as playing here, so a tap while buffering pauses.
                    boolean isPlaying = state2.getState() == 6 || state2.getState() == 3;
                    if (isPlaying) {
                        controls.pause();
                    } else {
                        // playable if the play action, or play/pause while paused, is available
                        if ((state2.getActions() & 4L) == 0 && ((state2.getActions() & 512) == 0 || state2.getState() != 2)) {
                            canPlay = false;
                        }
                        if (canPlay) {
                            controls.play();
                        }
                    }
                }
            } else {
                Pair<String, String>[] pairArr = new Pair[2];
                pairArr[0] = new Pair<>("com.norrebex.gradientmusic.PLAYLIST_TYPE", "genre");
                pairArr[1] = new Pair<>("com.norrebex.gradientmusic.ID_TYPE", "genre");
                // Starts playback from the genre ID, with both the PLAYLIST_TYPE and ID_TYPE
                // extras set to genre.
                controls.playFromMediaId(str4, BundleKt.bundleOf(pairArr));
            }
            // Runs after both branches, so the source type becomes GENRE even when the tap only
            // paused or resumed.
            playbackManager.sourceTypeLiveData.l(type);
        } else {
            // The router has to be set before a tap on an empty list; otherwise Intrinsics.p is
            // called and a NullPointerException is thrown before dismiss.
            Router router = fragment.navigationController;
            if (router != null) {
                router.navigateTo(new NavigationEvent("Subscription", new RouteParams(AnalyticsSource.GENRE_CARD, "no_onbo", 6)));
            } else {
                Intrinsics.p("router");
                throw null;
            }
        }
        // Reached after every branch that doesn't throw, including the subscription route.
        fragment.dismiss();
    }
}
