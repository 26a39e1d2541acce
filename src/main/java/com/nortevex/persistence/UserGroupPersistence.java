package com.nortevex.persistence;

import com.nortevex.db.pojo.Usergroup;

import java.util.List;

public interface UserGroupPersistence {
	/**
	 * 通过CustomerId删除对应的关系
	 * @param customerId
	 * @return
	 */
	int deleteUserGroupByCustomerId(Integer customerId);
	/**
	 * 通过group删除对应的用户组联系
	 * @param groupId
	 * @return
	 */
	int deleteUserGroupByGroupId(Integer groupId);
	/**
	 * 通过userID删除关系
	 * @param userId
	 * @return
	 */
	int deleteUserGroupByUserId(Integer userId);
	/**
	 * 往UserGroup表中批量插入数据
	 * 
	 * @param userGroups
	 * @return
	 */
	int insertUserGroupsByList(List<Usergroup> userGroups);
	/**
	 * 用户组关系插入数据库
	 * @param userId
	 * @param groupId
	 * @return
	 */
	int insertUsreGroup(int userId, int groupId);


}
