/*
 * Declares insert, select, update and delete operations for Commandhistory records keyed by an
 * Integer id, with no list query.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Commandhistory;

public interface CommandhistoryMapper {
	
	int deleteByPrimaryKey(Integer id);

    int insert(Commandhistory record);

    int insertSelective(Commandhistory record);

    Commandhistory selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Commandhistory record);

    int updateByPrimaryKey(Commandhistory record);
}
