/*
 * Adds a blocking read of all stored FlowEntity rows to the shared insertAll contract.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.FlowEntity;

import java.util.List;

public interface FlowDao extends InsertDao<FlowEntity> {
   List<FlowEntity> getAll();
}
