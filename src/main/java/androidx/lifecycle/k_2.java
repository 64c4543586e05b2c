/*
 * Rebuilds the catalogue's JSON model from database rows, plus two unrelated static helpers, with
 * no shared state and no required call order. j builds a track and, for each nested genre and
 * artist, calls i and e, so a track's lists hold fresh JSON objects. h and f copy their scalar
 * fields one to one and pass each of their four comma-joined id columns through splitIds. m reads
 * a preference and b adapts a Flow to LiveData.
 */
package androidx.lifecycle;

import app.storage.PreferenceStore;

import com.norrebex.gradientmusic.model.db.entity.Artist;
import com.norrebex.gradientmusic.model.db.entity.Chore;
import com.norrebex.gradientmusic.model.db.entity.FlowEntity;
import com.norrebex.gradientmusic.model.db.entity.Genre;
import com.norrebex.gradientmusic.model.db.entity.Track;
import com.norrebex.gradientmusic.player.JsonArtist;
import com.norrebex.gradientmusic.player.JsonChore;
import com.norrebex.gradientmusic.player.JsonFlow;
import com.norrebex.gradientmusic.player.JsonGenre;
import com.norrebex.gradientmusic.player.JsonTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * App helpers that R8 merged under this name: m reads the launch count that MainActivity writes;
 * j, e, i, h and f turn the catalogue's database rows back into its JSON model (LocalCatalogSource).
 */
public final class k_2 {
    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private k_2() {
    }

    /** The stored number of launches, 0 before the first one is counted. */
    public static int m(PreferenceStore store) {
        return store.preferences.getInt("NUMBER_OF_LAUNCHES", 0);
    }

    /** lifecycle-livedata-ktx's Flow.asLiveData() with its defaults: no extra context, a 5 s timeout. */
    public static LiveData b(kotlinx.coroutines.flow.Flow flow) {
        // With the 5 s timeout, an observer that comes back within 5000 ms, for example across a
        // rotation, reuses the running collection instead of restarting the flow.
        return FlowLiveDataConversions.asLiveData(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L);
    }

    /** A stored track, with the artists and genres loaded with it. */
    public static JsonTrack j(Track track) {
        JsonTrack json = new JsonTrack();
        json.setId(track.getId());
        json.setTitle(track.getTitle());
        json.setSubtitle(track.getSubtitle());
        json.setAudioUrl(track.getAudioUrl());
        json.setCoverUrl(track.getCoverUrl());
        json.setSmallCoverUrl(track.getSmallCoverUrl());
        json.setMediumCoverUrl(track.getMediumCoverUrl());
        json.setDuration(track.getDuration());
        // Genres are converted in the entity's order into a new list, so the JSON track never
        // shares the entity's list; an empty entity list gives an empty JSON list.
        List<JsonGenre> genres = new ArrayList<>();
        for (Genre genre : track.getGenres()) {
            genres.add(i(genre));
        }
        json.setGenres(genres);
        List<JsonArtist> artists = new ArrayList<>();
        for (Artist artist : track.getArtists()) {
            artists.add(e(artist));
        }
        json.setArtists(artists);
        json.setShareUrl(track.getShareUrl());
        json.setPro(track.isPro());
        json.setLikeStatus(track.getLikeStatus());
        return json;
    }

    /**
     * Copies an artist field for field; j calls it once per artist of a track.
     */
    public static JsonArtist e(Artist artist) {
        JsonArtist json = new JsonArtist();
        json.setId(artist.getId());
        json.setName(artist.getName());
        json.setSubtitle(artist.getSubtitle());
        json.setAvatarUrl(artist.getAvatarUrl());
        json.setSmallAvatarUrl(artist.getSmallAvatarUrl());
        json.setMediumAvatarUrl(artist.getMediumAvatarUrl());
        json.setShareUrl(artist.getShareUrl());
        json.setPro(artist.isPro());
        json.setLikeStatus(artist.getLikeStatus());
        return json;
    }

    /**
     * Copies a genre field for field; j calls it once per genre of a track.
     */
    public static JsonGenre i(Genre genre) {
        JsonGenre json = new JsonGenre();
        json.setId(genre.getId());
        json.setName(genre.getName());
        json.setSubtitle(genre.getSubtitle());
        json.setCoverUrl(genre.getCoverUrl());
        json.setSmallCoverUrl(genre.getSmallCoverUrl());
        json.setMediumCoverUrl(genre.getMediumCoverUrl());
        json.setShareUrl(genre.getShareUrl());
        json.setPro(genre.isPro());
        json.setLikeStatus(genre.getLikeStatus());
        return json;
    }

    /** A stored flow; its comma-joined id lists become lists again. */
    public static JsonFlow h(FlowEntity flow) {
        JsonFlow json = new JsonFlow();
        json.setId(flow.getId());
        json.setName(flow.getName());
        json.setSubtitle(flow.getSubtitle());
        json.setActionDescription(flow.getActionDescription());
        json.setPreviewUrl(flow.getPreviewUrl());
        json.setPlayerVideoUrl(flow.getPlayerVideoUrl());
        // Each include and exclude column is split on its own, so one empty column gives an empty
        // list without affecting the other three.
        json.setGenresInclude(splitIds(flow.getGenresInclude()));
        json.setGenresExclude(splitIds(flow.getGenresExclude()));
        json.setArtistsInclude(splitIds(flow.getArtistsInclude()));
        json.setArtistsExclude(splitIds(flow.getArtistsExclude()));
        return json;
    }

    /** A stored chore; its comma-joined id lists become lists again. */
    public static JsonChore f(Chore chore) {
        JsonChore json = new JsonChore();
        json.setId(chore.getId());
        json.setName(chore.getName());
        json.setTimeline(chore.getTimeline());
        json.setGenresInclude(splitIds(chore.getGenresInclude()));
        json.setGenresExclude(splitIds(chore.getGenresExclude()));
        json.setArtistsInclude(splitIds(chore.getArtistsInclude()));
        json.setArtistsExclude(splitIds(chore.getArtistsExclude()));
        return json;
    }

    /** "3,7" gives [3, 7]; "" gives an empty list. */
    private static List<String> splitIds(String joined) {
        // Without this check, "".split(",") would return [""], which is a list holding one empty
        // id rather than no ids.
        if (joined == null || joined.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // String.split drops trailing empties, so "3,7," gives [3, 7], but ",3" gives ["", "3"],
        // and "3, 7" keeps " 7" untrimmed. The list comes from Arrays.asList and is fixed-size, so
        // callers cannot add to it or remove from it.
        return Arrays.asList(joined.split(","));
    }
}
