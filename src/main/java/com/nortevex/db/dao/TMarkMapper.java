/*
 * Declares operations on TMark records: by-id insert, lookup, update and delete, plus a list by
 * user id, a list by several ids, a delete by type and a type lookup by id.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.TMark;

import java.util.List;

public interface TMarkMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TMark record);

    int insertSelective(TMark record);

    TMark selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TMark record);

    int updateByPrimaryKey(TMark record);

	List<TMark> selectTMarksByUserId(int userId);

	/**
	 * 根据markIds查询相应的Mark
	 * @param markIds
	 * @return
	 */
	List<TMark> selectTMarksByIds(List<Integer> markIds);

	/**
	 * 通过type删除Tmark
	 * @param type
	 * @return
	 */
	int deleteTMarkByType(int type);
	
	
	/**
	 * 根据tmarkId查询tmarks的type
	 * @param markId
	 * @return
	 */
	Integer selectTmarksTypeById(int markId);

	
}
