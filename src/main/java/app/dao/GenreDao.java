/*
 * Adds two reads that return genres paired with counts, one filtered by a name argument.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Genre;

import java.util.List;

import app.data.relations.GenreWithCount;

public interface GenreDao extends InsertDao<Genre> {
   List<GenreWithCount> getGenres();

   List<GenreWithCount> getGenresByName(String name);
}
