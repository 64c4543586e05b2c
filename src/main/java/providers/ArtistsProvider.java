package providers;

import app.dao.ArtistDao;
import app.data.relations.ArtistWithCount;

import java.util.List;

/**
 * Finds the catalogue's artists whose name holds the query text, each with its number of tracks,
 * for the search screen. Runs the query on the calling thread.
 */
public final class ArtistsProvider {
    public final ArtistDao artistDao;

    public ArtistsProvider(ArtistDao artistDao) {
        this.artistDao = artistDao;
    }

    public final List<ArtistWithCount> search(String query) {
        return artistDao.searchByName(query);
    }
}
