package com.nortevex.persistence;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * Group records and their enable state. Single-id and batch forms sit side by side.
 */
public interface GroupPersistence {

	/**
	 * 删除公司下的组
	 * @param customerId 客户id
	 * @return
	 */
	int deleteGroupByCustomerId(Integer customerId);
	/**
	 *	删除公司及公司下的组
	 * @param customerId 客户id
	 * @return
	 */
	int deleteAllGroupByCustomerId(Integer customerId);
	/**
	 * 删除组
	 * @param id 组id
	 * @return 
	 */
	int deleteByPrimaryKey(Integer id);
	/**
	 * 根据组创建者ID查询该用户创建的组数量
	 * @param createrUserId
	 * @return
	 */
	int selectGroupCountByCreateUserId(Integer createrUserId);
	/**
	 * 通过查找子公司和自己公司下的组
	 * @param createUser
	 * @return
	 */
	List<Group> selectGroupsBycreateUserId(int createUser);
	/**
	 * 查找用户所管理的组 
	 * @param userId
	 * @return
	 */
	List<Group> selectGroupsByUserId(int userId);
	/**
	 * 查找公司下的组
	 * @param customerId
	 * @return
	 */
	List<Group> selectGroupsByCustomerId(int customerId);
	/**
	 * 通过组名查找组
	 * @param name
	 * @return
	 */
	List<Group> checkGroupName(String name);
	/**
	 * 往Group_table中添加组
	 * @param group
	 * @return
	 */
	int addGroup(Group group);
	/**
	 * 通过参数列表 获取分页信息 即 groupLists
	 * @param jsonString 前台组件提供的 查询参数
	 * @param createUserId
	 * @return
	 */
	Page<GroupVo> getGroupLists(String jsonString, int createUserId);
	/**
	 * 通过主键 更新组信息
	 * @param group
	 * @return
	 */
	int updateGroup(Group group);

	/**
	 * Acts on one group. nonGroupsByGroupIds below is the batch form of this call.
	 */
	int nonGroupByGroupId(int groupId);

	int restartGroupByGroupId(int groupId);

	/**
	 * Batch forms take group ids as List<Integer>, not as strings.
	 */
	int nonGroupsByGroupIds(List<Integer> groupIdList);

	int restartGroupsByGroupIds(List<Integer> groupIdList);

}
