package com.nortevex.service;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * 企业组的业务接口
 */
public interface JsdGroup {
	
	/**
	 * 添加企业组
	 * @param 创建人id
	 * @param 组信息
	 * @return
	 */
	public int addGroup(int userId,Group group);
	
	/**
	 * 根据组id 与 userIds 添加企业组与企业用户对应关系
	 * @param groupId  组id
	 * @param userIds 用户ids
	 * @return
	 */
	public int addUserGroups(int groupId,String userIds);
	
	
	/**
	 * 根据 groupId 删除组 将 用户组对应关系也删除
	 * @param groupId
	 * @return
	 */
	public int deleteAllGroupByGroupId(int groupId);
	
	/**
	 * 根据groupIds 删除组 将 用户组对应关系也删除
	 * @param groupIds
	 * @return
	 */
	public int deleteGroupsByGroupIds(String groupIds);
	
	
	/**
	 * 根据 groupIds 删除组 将 用户组对应关系不删除
	 * @param groupIds
	 * @return
	 */
	public int deleteGroupsPartByGroupIds(String groupIds);
	
	/**
	 * 根据 groupId 删除组
	 * @param groupId
	 * @return
	 */
	public int deleteGroupByGroupId(int groupId);
	
	/**
	 * 根据 groupId 删除组 将 用户组对应关系不删除
	 * @param groupId
	 * @return
	 */
	public int deletepartGroupByGroupId(int groupId);
	
	
	/**
	 * 更该组信息
	 * @param group 重点 暂时不用
	 * @return
	 */
	public int updateGroup(Group group);
	
	
	/**
	 * 根据用户id 展示可添加的所有组信息 
	 * @param createrUserId 创建用户id
	 * @return
	 */
	public List<Group> selectGroupsBycreateUserId(int createrUserId);
	
	/**
	 * 根据用户id 展示可添加的所有组信息 并且添加了 全部组 
	 * @param createrUserId 创建用户id
	 * @return
	 */
	public List<Group> selectGroupsforpageBycreateUserId(int createrUserId);
	
	
	/**
	 * 根据客户id  得到组信息
	 * @param customerId 客户id
	 * @return
	 */
	public List<Group> selectGroupsByCustomerId(int customerId);
	
	
	
	/**
	 * 检查组的名称是否存在
	 * @param name 需要检查的组名
	 * @return
	 */
	public int checkGroupName(String name);
	
	
	
	/**
	 * 显示 所有组信息
	 * @param createrUserId  创建用户id
	 * @param url 请求的uri 以及参数  包括 page startpage  opts
	 * @return
	 */
	public Page<GroupVo> getGroupLists(String url,int createrUserId);

	
	/**
	 * 根据groupName  得到组信息
	 * @param groupName 组名
	 * @return
	 */
	public Group getGroupByName(String groupName);
	
	/**
	 * @param groupId 停用(恢复)组
	 */
	public int nonGroupByGroupId(int groupId);
	
	public int restartGroupByGroupId(int groupId);
	
	/**
	 * @param   groupIds
	 *  批量停用组
	 */
	public int nonGroupsByGroupIds(String groupIds);
	/**
	 * @param  groupIds 
	 * 批量启用
	 */
	public int restartGroupsByGroupIds(String groupIds);
}
