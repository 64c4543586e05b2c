/*
 * Chore access: read every stored chore, plus inherited batch insert.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Chore;

import java.util.List;

public interface ChoreDao extends InsertDao<Chore> {

    List<Chore> getAll();

}
