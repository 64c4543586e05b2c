/*
 * Event carrying a task string, logged as chores_music_category_selected under key task.
 */
package analytics.events;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import vf.EventMapsKt;
import vf.SingleEventMapKt;

public final class EventTracker {

    /**
     * Receives every event and user property this class emits; each branch of track uses this one
     * instance.
     */
    public final AnalyticsTracker analytics;
    public final ProfileTracker config;

    public EventTracker(AnalyticsTracker analytics, ProfileTracker config) {
        this.analytics = analytics;
        this.config = config;
    }

    /**
     * The checks run top to bottom and the first matching type wins. Adding a type means adding a
     * branch here, or its events are dropped without notice.
     */
    public final void track(AnalyticsEvent event) {

        // Each branch that does not return must assign all three of these locals, because the
        // final logEvent call reads them. Java's definite-assignment check rejects a new branch
        // that forgets one.
        AnalyticsTracker tracker;
        String name;
        Map map;

        // This branch and the next three send one genre_id parameter and differ only in event
        // name. For example, genreId "42" here gives opened_genre_screen with {genre_id: "42"}.
        if (event instanceof GenreSelectedEvent) {
            tracker = analytics;
            String genreId = ((GenreSelectedEvent) event).genreId;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("genre_id", genreId));
            name = "opened_genre_screen";
        } else if (event instanceof GenreTappedEvent) {
            tracker = analytics;
            String genreId = ((GenreTappedEvent) event).genreId;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("genre_id", genreId));
            name = "liked_genre_on_screen";
        } else if (event instanceof ShareGenreOnScreen) {
            tracker = analytics;
            String genreId = ((ShareGenreOnScreen) event).genreId;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("genre_id", genreId));
            name = "share_genre_on_screen";
        } else if (event instanceof ShareArtistOnScreen) {
            tracker = analytics;
            String artistId = ((ShareArtistOnScreen) event).artistId;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("artist_id", artistId));
            name = "share_artist_on_screen";
        } else if (event instanceof GenreViewedEvent) {
            tracker = analytics;
            String genreId = ((GenreViewedEvent) event).genreId;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("genre_id", genreId));
            name = "started_streaming_genre_screen";
        } else if (event instanceof LikedSong) {
            tracker = analytics;
            LikedSong l = (LikedSong) event;
            String place = l.place;
            Pair p6 = new Pair("timeAbs", l.timeAbs);
            String timing = l.timing;
            Pair p4 = new Pair("timing", timing);
            String genre = l.genre;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", l.songId),
                    new Pair("genre", genre),
                    p4,
                    p6
            );
            name = "liked_song";
        } else if (event instanceof StartedStreamingSong) {
            tracker = analytics;
            StartedStreamingSong s = (StartedStreamingSong) event;
            String place = s.place;
            Pair p6 = new Pair("timeAbs", s.timeAbs);
            String timing = s.timing;
            Pair p4 = new Pair("timing", timing);
            String genre = s.genre;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", s.songId),
                    new Pair("genre", genre),
                    p4,
                    p6
            );
            name = "started_streaming_song";
        } else if (event instanceof ListenedSong) {
            tracker = analytics;
            ListenedSong l = (ListenedSong) event;
            String place = l.place;
            Pair p6 = new Pair("timeAbs", l.timeAbs);
            String timing = l.timing;
            Pair p4 = new Pair("timing", timing);
            String genre = l.genre;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", l.songId),
                    new Pair("genre", genre),
                    p4,
                    p6
            );
            name = "listened_song";
        } else if (event instanceof PlayerEvent) {
            tracker = analytics;
            PlayerEvent p = (PlayerEvent) event;
            String eventName = p.eventName;
            Pair p6 = new Pair("timeAbs", p.source);
            String timing = p.artist;
            Pair p4 = new Pair("timing", timing);
            String genre = p.title;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", eventName),
                    new Pair("song_id", p.playerId),
                    new Pair("genre", genre),
                    p4,
                    p6
            );
            name = "skipped_streaming_song";
        } else if (event instanceof OpenedSongScreen) {
            tracker = analytics;
            OpenedSongScreen o = (OpenedSongScreen) event;
            Pair p6 = new Pair("timeAbs", o.timeAbs);
            String timing = o.timing;
            Pair p4 = new Pair("timing", timing);
            String place = o.place;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", o.songId),
                    new Pair("genre", o.genre),
                    p4,
                    p6
            );
            name = "opened_song_screen";
        } else if (event instanceof PressedFurtherSong) {
            tracker = analytics;
            PressedFurtherSong p = (PressedFurtherSong) event;
            Pair p6 = new Pair("timeAbs", p.timeAbs);
            String timing = p.timing;
            Pair p4 = new Pair("timing", timing);
            String place = p.place;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", p.songId),
                    new Pair("genre", p.genre),
                    p4,
                    p6
            );
            name = "pressed_further_song";
        } else if (event instanceof PressedBeforeSong) {
            tracker = analytics;
            PressedBeforeSong p = (PressedBeforeSong) event;
            Pair p6 = new Pair("timeAbs", p.timeAbs);
            String timing = p.timing;
            Pair p4 = new Pair("timing", timing);
            String place = p.place;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", p.songId),
                    new Pair("genre", p.genre),
                    p4,
                    p6
            );
            name = "pressed_before_song";
        } else if (event instanceof PausedSong) {
            tracker = analytics;
            PausedSong p = (PausedSong) event;
            Pair p6 = new Pair("timeAbs", p.timeAbs);
            String timing = p.timing;
            Pair p4 = new Pair("timing", timing);
            String place = p.place;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", p.songId),
                    new Pair("genre", p.genre),
                    p4,
                    p6
            );
            name = "paused_song";
        } else if (event instanceof ShareEvent) {
            tracker = analytics;
            ShareEvent p = (ShareEvent) event;
            Pair p6 = new Pair("timeAbs", p.timeAbs);
            String timing = p.timing;
            Pair p4 = new Pair("timing", timing);
            String place = p.place;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", p.songId),
                    new Pair("genre", p.genre),
                    p4,
                    p6
            );
            name = "shared_song";
        } else if (event instanceof PlayEvent) {
            tracker = analytics;
            PlayEvent p = (PlayEvent) event;
            Pair p6 = new Pair("timeAbs", p.timeAbs);
            String timing = p.timing;
            Pair p4 = new Pair("timing", timing);
            String place = p.place;
            map = EventMapsKt.eventMapOf(
                    new Pair("place", place),
                    new Pair("song_id", p.songId),
                    new Pair("genre", p.genre),
                    p4,
                    p6
            );
            name = "disliked_song";
        } else if (event instanceof StartDownloadSong) {
            // The map is built inline, in the same key order as the other song branches. With
            // StartDownloadSong's constructor, place is TrackCard and timing and timeAbs are empty
            // strings.
            tracker = analytics;
            StartDownloadSong p = (StartDownloadSong) event;
            Map m = EventMapsKt.eventMapOf(
                    new Pair("place", p.place),
                    new Pair("song_id", p.songId),
                    new Pair("genre", p.genre),
                    new Pair("timing", p.timing),
                    new Pair("timeAbs", p.timeAbs)
            );
            map = m;
            name = "start_download_song";
        } else if (event instanceof FirstLaunch) {
            // Events with no data are logged by name alone through TrackerDefaults, with no
            // parameter map of their own. Returning right away skips the shared logEvent call, so
            // tracker, name and map need not be set.
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "first_launch", null, 2, null);
            return;
        } else if (event instanceof OpenedTerms) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "opened_terms", null, 2, null);
            return;
        } else if (event instanceof OpenedPrivacy) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "opened_privacy", null, 2, null);
            return;
        } else if (event instanceof SettingsOpenedEvent) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "opened_manage_subscription", null, 2, null);
            return;
        } else if (event instanceof OpenedFavoritesScreen) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "opened_favorites_screen", null, 2, null);
            return;
        } else if (event instanceof DefaultEvent) {
            // The event's eventName string is sent as the value of main_screen_id, not used as the
            // logged name.
            tracker = analytics;
            DefaultEvent d = (DefaultEvent) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("main_screen_id", d.eventName));
            name = "opened_main_screen";
        } else if (event instanceof ChoresMusicOpened) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "chores_music_open", null, 2, null);
            return;
        } else if (event instanceof ChoresMusicTaskSelected) {
            // Both chores selection branches send the task under the same key task and differ only
            // in event name.
            tracker = analytics;
            ChoresMusicTaskSelected c = (ChoresMusicTaskSelected) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("task", c.task));
            name = "chores_music_task_selected";
        } else if (event instanceof ChoresMusicCategorySelected) {
            tracker = analytics;
            ChoresMusicCategorySelected c = (ChoresMusicCategorySelected) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("task", c.task));
            name = "chores_music_category_selected";
        } else if (event instanceof ChoresMusicTaskNullOpen) {
            // Like the other bare-name branches, this logs and returns without building a map.
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "chores_music_task_null_open", null, 2, null);
            return;
        } else if (event instanceof ChoresMusicTaskNullClose) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "chores_music_task_null_close", null, 2, null);
            return;
        } else if (event instanceof EventName) {
            tracker = analytics;
            EventName p2 = (EventName) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("video", p2.name));
            name = "new_player_opened";
        } else if (event instanceof ProfileOpenedEvent) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "new_player_play", null, 2, null);
            return;
        } else if (event instanceof LibraryOpenedEvent) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "new_player_pause", null, 2, null);
            return;
        } else if (event instanceof ShareEvent2) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "new_player_previous", null, 2, null);
            return;
        } else if (event instanceof SearchOpenedEvent) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "new_player_next", null, 2, null);
            return;
        } else if (event instanceof HomeOpenedEvent) {
            AnalyticsTracker.TrackerDefaults.logEvent(analytics, "state_music_opened", null, 2, null);
            return;
        } else if (event instanceof PlaylistOpened) {
            // The playlist name is placed between fixed text to form the event name. For example,
            // "rock" gives playlist_rock_open. A null name gives playlist_null_open, because
            // StringBuilder appends null as the text "null".
            tracker = analytics;
            PlaylistOpened p2 = (PlaylistOpened) event;
            java.lang.StringBuilder sb = new java.lang.StringBuilder("playlist_");
            sb.append(p2.name);
            sb.append("_open");
            String arg = sb.toString();
            // There are no parameters here, so this logs directly through TrackerDefaults and
            // returns instead of falling through.
            AnalyticsTracker.TrackerDefaults.logEvent(tracker, arg, null, 2, null);
            return;
        } else if (event instanceof PlaylistClosed) {
            tracker = analytics;
            PlaylistClosed p2 = (PlaylistClosed) event;
            java.lang.StringBuilder sb = new java.lang.StringBuilder("playlist_");
            sb.append(p2.name);
            sb.append("_close");
            String arg = sb.toString();
            AnalyticsTracker.TrackerDefaults.logEvent(tracker, arg, null, 2, null);
            return;
        } else if (event instanceof PlaylistLiked) {
            // The event name comes from the playlist name ("chill" gives playlist_chill_like) and
            // the parameters are track_id and genre_id. eventMapOf receives track_id first.
            tracker = analytics;
            PlaylistLiked p2 = (PlaylistLiked) event;
            Pair p6 = new Pair("genre_id", p2.genreId);
            Pair p4 = new Pair("track_id", p2.trackId);
            map = EventMapsKt.eventMapOf(p4, p6);
            java.lang.StringBuilder sb = new java.lang.StringBuilder("playlist_");
            sb.append(p2.name);
            sb.append("_like");
            name = sb.toString();
        } else if (event instanceof PlaylistDisliked) {
            // Mirrors the like branch with the _dislike suffix, so "chill" gives
            // playlist_chill_dislike.
            tracker = analytics;
            PlaylistDisliked p2 = (PlaylistDisliked) event;
            Pair p6 = new Pair("genre_id", p2.genreId);
            Pair p4 = new Pair("track_id", p2.trackId);
            map = EventMapsKt.eventMapOf(p4, p6);
            java.lang.StringBuilder sb = new java.lang.StringBuilder("playlist_");
            sb.append(p2.name);
            sb.append("_dislike");
            name = sb.toString();
        } else if (event instanceof PurchaseScreenOpened) {
            // Four keys are sent in the order onbo_id, offering, purchase_screen_id, source.
            // PurchaseScreenOpened's constructor fixes offering to default_spotik and
            // purchase_screen_id to default, so only onbo_id and source vary.
            tracker = analytics;
            PurchaseScreenOpened p3 = (PurchaseScreenOpened) event;
            Pair p6 = new Pair("source", p3.source);
            Pair p4 = new Pair("purchase_screen_id", p3.purchaseScreenId);
            Pair p2 = new Pair("offering", p3.offering);
            Pair p1 = new Pair("onbo_id", p3.onboId);
            map = EventMapsKt.eventMapOf(p1, p2, p4, p6);
            name = "purchase_screen_opened";
        } else if (event instanceof OnboardingStartedEvent) {
            tracker = analytics;
            OnboardingStartedEvent p3 = (OnboardingStartedEvent) event;
            Pair p6 = new Pair("source", p3.source);
            Pair p4 = new Pair("purchase_screen_id", p3.group);
            Pair p2 = new Pair("offering", p3.variant);
            Pair p1 = new Pair("onbo_id", p3.onboId);
            map = EventMapsKt.eventMapOf(p1, p2, p4, p6);
            name = "subscription_starting";
        } else if (event instanceof OnboardingSkippedEvent) {
            tracker = analytics;
            OnboardingSkippedEvent p3 = (OnboardingSkippedEvent) event;
            Pair p6 = new Pair("source", p3.source);
            Pair p4 = new Pair("purchase_screen_id", p3.group);
            Pair p2 = new Pair("offering", p3.variant);
            Pair p1 = new Pair("onbo_id", p3.onboId);
            map = EventMapsKt.eventMapOf(p1, p2, p4, p6);
            name = "subscription_started";
        } else if (event instanceof OnboardingCompletedEvent) {
            tracker = analytics;
            OnboardingCompletedEvent p3 = (OnboardingCompletedEvent) event;
            Pair p6 = new Pair("source", p3.source);
            Pair p4 = new Pair("purchase_screen_id", p3.group);
            Pair p2 = new Pair("offering", p3.variant);
            Pair p1 = new Pair("onbo_id", p3.onboId);
            map = EventMapsKt.eventMapOf(p1, p2, p4, p6);
            name = "subscription_restored";
        } else if (event instanceof OnboardingShownEvent) {
            tracker = analytics;
            OnboardingShownEvent p3 = (OnboardingShownEvent) event;
            Pair p6 = new Pair("source", p3.source);
            // Note: 'group' is mapped to 'purchase_screen_id'
            Pair p4 = new Pair("purchase_screen_id", ((OnboardingShownEvent)event).group);
            Pair p2 = new Pair("offering", p3.variant);
            Pair p1 = new Pair("onbo_id", p3.onboId);
            map = EventMapsKt.eventMapOf(p1, p2, p4, p6);
            name = "subscription_failed";
        } else if (event instanceof OnboardingStarted) {
            // OnboardingStarted's constructor fixes onboId to main, so this always sends {onbo_id:
            // "main"}.
            tracker = analytics;
            OnboardingStarted p3 = (OnboardingStarted) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("onbo_id", p3.onboId));
            name = "onboarding_started";
        } else if (event instanceof OnboardingScreenOpened) {
            // The position is appended as decimal digits to build the name. For example, position
            // 3 gives onboarding_3_screen_opened with {onbo_id: "main", position: 3}.
            tracker = analytics;
            OnboardingScreenOpened p3 = (OnboardingScreenOpened) event;
            java.lang.StringBuilder sb = new java.lang.StringBuilder("onboarding_");
            sb.append(p3.position);
            sb.append("_screen_opened");
            name = sb.toString();

            // Integer.valueOf boxes the int because Pair holds objects, so position is sent as a
            // number, not as text.
            Pair p4 = new Pair("position", Integer.valueOf(p3.position));
            Pair p2 = new Pair("onbo_id", p3.onboId);
            map = EventMapsKt.eventMapOf(p2, p4);
        } else if (event instanceof IndexedMainSource) {
            tracker = analytics;
            IndexedMainSource p3 = (IndexedMainSource) event;
            java.lang.StringBuilder sb = new java.lang.StringBuilder("onboarding_");
            sb.append(p3.index);
            sb.append("_next_pressed");
            name = sb.toString();

            Pair p4 = new Pair("position", Integer.valueOf(p3.index));
            Pair p2 = new Pair("onbo_id", p3.source);
            map = EventMapsKt.eventMapOf(p2, p4);
        } else if (event instanceof MainSource) {
            tracker = analytics;
            MainSource p3 = (MainSource) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, String>("onbo_id", p3.source));
            name = "onboarding_finished";
        } else if (event instanceof GenreFilter) {
            tracker = analytics;
            GenreFilter p3 = (GenreFilter) event;
            map = SingleEventMapKt.singleEventMap(new Pair<String, Set<Integer>>("genres_id", p3.genreIds));
            name = "onboarding_genres_chosen";
        } else {
            return;
        }

        // This is the single send point for every branch that did not return early. It logs the
        // name and map chosen above.
        tracker.logEvent(name, map);
    }

    /**
     * Sets a user property, not an event. The given string goes into is_pro unchanged.
     */
    public final void setProUser(String isProUser) {
        analytics.setUserProperties(SingleEventMapKt.singleEventMap(new Pair<String, String>("is_pro", isProUser)));
    }

    public final void setPlayOnboardingMusic(boolean play) {
        // String.valueOf turns the flag into "true" or "false" before it is stored as
        // play_onbo_music.
        String value = String.valueOf(play);
        analytics.setUserProperties(SingleEventMapKt.singleEventMap(new Pair<String, String>("play_onbo_music", value)));
    }
}
