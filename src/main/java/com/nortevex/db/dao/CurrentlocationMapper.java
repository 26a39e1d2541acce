/*
 * Declares insert, lookup, update and delete operations for Currentlocation records; lookup and
 * delete take an Integer id, the rest a whole record.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Currentlocation;

public interface CurrentlocationMapper {

    int deleteByPrimaryKey(Integer id);

    int insert(Currentlocation record);

    int insertSelective(Currentlocation record);

    Currentlocation selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Currentlocation record);

    int updateByPrimaryKey(Currentlocation record);
}
