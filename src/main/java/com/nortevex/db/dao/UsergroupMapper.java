/*
 * Declares operations on Usergroup records: by-id lookup and delete, deletes scoped to a customer,
 * group or user id, single inserts and updates, and a list insert.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Usergroup;

import java.util.List;

public interface UsergroupMapper {

	Usergroup selectByPrimaryKey(Integer id);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteUserGroupByCustomerId(Integer customerId);
    
    int deleteUserGroupByGroupId(Integer groupId);
    
    int deleteUserGroupByUserId(Integer userId);

    int insert(Usergroup record);

    int insertSelective(Usergroup record);


    int updateByPrimaryKeySelective(Usergroup record);

    int updateByPrimaryKey(Usergroup record);

	int insertUserGroupsByList(List<Usergroup> userGroups);

}
