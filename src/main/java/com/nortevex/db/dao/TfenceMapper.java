/*
 * Declares operations on Tfence records: by-id insert, lookup, update and delete, a list by user
 * id, a delete by type, and lookups of type by id and id by name.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tfence;

import java.util.List;

public interface TfenceMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Tfence record);

    int insertSelective(Tfence record);

    Tfence selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Tfence record);

    int updateByPrimaryKey(Tfence record);

	List<Tfence> selectTfencesByUserId(int userId);

	int deleteTfenceByType(int type);
	
	
	/**
	 * 查询tfence对应的type
	 * @param fenceId
	 * @return
	 */
	Integer selectTfencesTypeById(int fenceId);

	/**
	 * 通过fenceName查询对应的fenceId
	 * @param fenceName
	 * @return
	 */
	Integer selectFencesIdByName(String fenceName);
}
