/*
 * Declares operations on vehicletype records: by-id insert, lookup, update and delete, plus a
 * parameterless query returning a list of them.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.vehicletype;

import java.util.List;

public interface vehicletypeMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(vehicletype record);

    int insertSelective(vehicletype record);

    vehicletype selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(vehicletype record);

    int updateByPrimaryKey(vehicletype record);
    
    List<vehicletype> selectVehicletypes();
}
