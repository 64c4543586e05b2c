/*
 * Artist queries returning each artist with its track links and count, plus inherited inserts.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Artist;

import java.util.List;

import app.data.relations.ArtistWithCount;

public interface ArtistDao extends InsertDao<Artist> {

    List<ArtistWithCount> getAllWithTrackCounts();

    List<ArtistWithCount> searchByName(String filter);

}
