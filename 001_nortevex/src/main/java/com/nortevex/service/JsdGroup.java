package com.nortevex.service;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface JsdGroup {

	/**
	 * 添加分组
	 * @param createUserId 创建者id
	 * @param group 分组
	 * @return 返回成功的条数
	 */
	int addGroup(int createUserId, Group group);

	/**
	 * 删除分组，将分组下的车辆和分组中间表全部删除
	 * @param groupId 分组id
	 * @return
	 */
	int deleteAllGroupByGroupId(int groupId);
	
	/**
	 * 删除分组，只将分组中间表中的中间表删除
	 * @param groupId 分组id
	 * @return
	 */
	int deletepartGroupByGroupId(int groupId);
	
	/**
	 * 根据创建者id返回分组
	 * @param createUserId 创建者id
	 * @return
	 */
	List<Group> selectGroupsBycreateUserId(int createUserId);
	
	/**
	 * 根据客户id查询分组
	 * @param customerId 客户id
	 * @return
	 */
	List<Group> selectGroupsByCustomerId(int customerId);

	/**
	 * 检查对应的组名在数据库中是否存在
	 * @param groupName 组名
	 * @return 1 存在 0不存在
	 */
	int checkGroupName(String groupName);

	/**
	 * 修改分组
	 * @param group
	 * @return
	 */
	int updateGroup(Group group);

	/**
	 * 查询分组列表
	 */
	Page<GroupVo> getGroupLists(String json, int createUserId);
}
