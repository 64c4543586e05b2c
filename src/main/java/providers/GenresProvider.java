package providers;

import app.dao.GenreDao;
import app.data.relations.GenreWithCount;

import java.util.List;

/**
 * Finds the catalogue's genres whose name holds the query text, each with its number of tracks,
 * for the search screen. Runs the query on the calling thread.
 */
public final class GenresProvider {
    public final GenreDao genreDao;

    public GenresProvider(GenreDao genreDao) {
        this.genreDao = genreDao;
    }

    public final List<GenreWithCount> search(String query) {
        return genreDao.getGenresByName(query);
    }
}
