package providers;

import app.dao.FlowDao2;

import com.norrebex.gradientmusic.model.db.entity.Track;

import java.util.List;

/**
 * Finds the catalogue's tracks whose title holds the query text, each with its artists and genres,
 * for the search screen. Runs the queries on the calling thread.
 */
public final class TracksProvider {
    public final FlowDao2 trackDao;

    public TracksProvider(FlowDao2 trackDao) {
        this.trackDao = trackDao;
    }

    public final List<Track> search(String query) {
        List<Track> tracks = trackDao.searchTracks(query);
        for (Track track : tracks) {
            track.setArtists(trackDao.getArtistsForTrack(track.getId()));
            track.setGenres(trackDao.getGenresForTrack(track.getId()));
        }
        return tracks;
    }
}
