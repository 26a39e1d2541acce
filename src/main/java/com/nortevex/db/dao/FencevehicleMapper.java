/*
 * Declares operations on Fencevehicle records: by-id lookup, insert, update and delete, plus an
 * insert of a whole list in one call and a delete and a query that act on the rows of one fence
 * id.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Fencevehicle;

import java.util.List;

public interface FencevehicleMapper {

	int deleteByPrimaryKey(Integer id);
    
    int insert(Fencevehicle record);

    int insertSelective(Fencevehicle record);

    Fencevehicle selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Fencevehicle record);

    int updateByPrimaryKey(Fencevehicle record);
    
    /**
     * 一次性插入多条记录
     * @param listFenceVehicles
     * @return
     */
    int insertFenceVehicles(List<Fencevehicle> listFenceVehicles);
    
    /**
     * 删除fenceVehicle通过fenceid
     * @param fenceId
     * @return
     */
    int deleteFenceVehiclesByFenceId(int fenceId);
    
    
    /**
     * 查询通过fenceId
     * @param fenceId
     * @return
     */
    List<Fencevehicle> selectFencevehiclesByfenceId(int fenceId);
    
    
    
}
