/*
 * A group service that mostly forwards each call to a single Dgroup domain object created by
 * DomainFactory. Methods that accept id strings first turn them into integer lists with
 * StringUtils.ids, and they return 0 without touching the domain when that list is empty. The two
 * delete variants then loop and call the single-id delete for each id, while the disable/restart
 * variants pass the whole list in one call. selectGroupsforpageBycreateUserId reshapes the result
 * for paging by appending an extra entry.
 */
package com.nortevex.service.impl;

import com.nortevex.db.pojo.Group;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.group.Dgroup;
import com.nortevex.service.JsdGroup;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;

import java.util.List;

/**
 * 企业组的业务接口实现层
 * com.nortevex.service.JsdGroup
 *
 */
public class JsdGroupImpl implements JsdGroup {
	/**
	 * This field is initialised once per JsdGroupImpl, and every method of the instance shares
	 * this one Dgroup.
	 */
	private Dgroup dgroupImpl=DomainFactory.createDgroup();
	
	/**
	 * 添加分组
	 * @param createUserId 创建者Id
	 * @param group 用户组
	 * @return 返回成功的条数
	 */
	@Override
	public int addGroup(int createUserId, Group group) {
		int num = dgroupImpl.addGroup(createUserId, group);
		return num;
	}

	/**
	 * 删除分组，将分组下的车辆和分组中间表全部删除
	 * @param groupId 分组id
	 * @return
	 */
	@Override
	public int deleteAllGroupByGroupId(int groupId) {
		int num = dgroupImpl.deleteAllGroupByGroupId(groupId);
		return num;
	}

	/**
	 * 删除分组，只将分组中间表中的中间表删除
	 * @param groupId 分组id
	 * @return
	 */
	@Override
	public int deletepartGroupByGroupId(int groupId) {
		int num = dgroupImpl.deletepartGroupByGroupId(groupId);
		return num;
	}
	
	@Override
	public int deleteGroupByGroupId(int groupId) {
		int num=dgroupImpl.deleteGroupByGroupId(groupId);
		return num;
	}
	
	@Override
	public List<Group> selectGroupsBycreateUserId(int createrUserId) {
		List<Group> list= dgroupImpl.selectGroupsBycreateUserId(createrUserId);
		return list;
	}
	
	
	@Override
	public List<Group> selectGroupsforpageBycreateUserId(int createrUserId) {
		// The extra entry is built from (0, "全部", -1) and appended after the fetched groups, so it
		// always comes last in the list.
		Group createGroup=BeanFactory.createGroup(0,"全部",-1);
		List<Group> list = dgroupImpl.selectGroupsBycreateUserId(createrUserId);
				for (Group group2 : list) {
			// Each fetched group has its creater userid set to 0 before the extra entry is added.
			group2.setCreaterUserid(0);
		}
		list.add(createGroup);
		return list;
	}

	/**
	 * 根据客户id查询分组
	 * @param customerId 客户id
	 * @return
	 */
	@Override
	public List<Group> selectGroupsByCustomerId(int customerId) {
		List<Group> list = dgroupImpl.selectGroupsByCustomerId(customerId);
		return list;
	}
	
	@Override
	public int checkGroupName(String name) {
		int num=dgroupImpl.checkGroupName(name);
		return num;
	}

	/**
	 * 修改分组
	 * @param group
	 * @return
	 */
	@Override
	public int updateGroup(Group group) {
		int num = dgroupImpl.updateGroup(group);
		return num;
	}
	
	@Override
	public Page<GroupVo> getGroupLists(String json, int createUserId) {
		Page<GroupVo> page=dgroupImpl.getGroupLists( json,  createUserId);
		return page;
	}
	
	@Override
	public int addUserGroups(int groupId, String userIds) {
		int num=dgroupImpl.addUserGroups(groupId,userIds);
		return num;
	}
	
	@Override
	public Group getGroupByName(String name) {
		Group group=dgroupImpl.checkGroupByName(name);
		return group;
	}
	
	@Override
	public int deleteGroupsByGroupIds(String groupIds) {
		List<Integer> ids = StringUtils.ids(groupIds);
		// An empty id list returns 0 at once. Otherwise each id goes through
		// deleteAllGroupByGroupId separately, and the result is the number of ids, not the rows
		// deleted. For ids [3, 7], two deletes run and 2 is returned.
		if (ids.size()==0) return 0;
		for (Integer integer : ids) {
			this.deleteAllGroupByGroupId(integer);
		}
		return ids.size();
	}
	
	@Override
	public int deleteGroupsPartByGroupIds(String groupIds) {
		List<Integer> ids = StringUtils.ids(groupIds);
		if (ids.size()==0) return 0;
		for (Integer integer : ids) {
			this.deletepartGroupByGroupId(integer);
		}
		// Unlike deleteGroupsByGroupIds, any non-empty list returns 1, so three ids still give 1.
		return 1;
	}
	
	@Override
	public int nonGroupByGroupId(int groupId) {
		int num=dgroupImpl.nonGroupByGroupId(groupId);
		return num;
	}
	
	@Override
	public int restartGroupByGroupId(int groupId) {
		int num=dgroupImpl.restartGroupByGroupId(groupId);
		return num;
	}
	
	@Override
	public int nonGroupsByGroupIds(String GroupIds) {
		List<Integer> ids = StringUtils.ids(GroupIds);
		if(ids.size()==0) return 0;
		// The whole list is handed to Dgroup in one call, and its count is returned unchanged.
		int num=dgroupImpl.nonGroupsByGroupIds( ids);
		return num;
	}
	
	@Override
	public int restartGroupsByGroupIds(String GroupIds) {
		List<Integer> ids = StringUtils.ids(GroupIds);
		if(ids.size()==0) return 0;
		// This is the same shape as nonGroupsByGroupIds, but the list goes to the restart path
		// instead.
		int num=dgroupImpl.restartGroupsByGroupIds(ids);
		return num;
	}
	
}
