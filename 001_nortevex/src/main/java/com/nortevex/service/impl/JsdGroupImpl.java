package com.nortevex.service.impl;

import com.nortevex.db.pojo.Group;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.group.Dgroup;
import com.nortevex.service.JsdGroup;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

public class JsdGroupImpl implements JsdGroup{

	private Dgroup dgroupImpl;
	
	public JsdGroupImpl() {
		dgroupImpl = DomainFactory.createDgroup();
	}
	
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

	/**
	 * 根据创建者id返回分组
	 * @param createUserId 创建者id
	 * @return
	 */
	@Override
	public List<Group> selectGroupsBycreateUserId(int createUserId) {
		List<Group> list = dgroupImpl.selectGroupsBycreateUserId(createUserId);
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

	/**
	 * 检查对应的组名在数据库中是否存在
	 * @param groupName 组名
	 * @return 1 存在 0不存在
	 */
	@Override
	public int checkGroupName(String groupName) {
		int num = dgroupImpl.checkGroupName(groupName);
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
		Page<GroupVo> page = dgroupImpl.getGroupLists(json, createUserId);
		return page;
	}
}
