package com.nortevex.persistence;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface GroupPersistence {

	int deleteGroupByCustomerId(Integer customerId);

	int deleteAllGroupByCustomerId(Integer customerId);

	int deleteByPrimaryKey(Integer groupId);

	int selectGroupCountByCreateUserId(Integer fromCustomerId);

	List<Group> selectGroupsBycreateUserId(int customerId);

	List<Group> selectGroupsByUserId(int userId);

	List<Group> selectGroupsByCustomerId(int customerId);

	List<Group> checkGroupName(String name);

	int addGroup(Group group);

	Page<GroupVo> getGroupLists(String queryCondition, int userId);

	int updateGroup(Group group);

	int nonGroupByGroupId(int groupId);

	int restartGroupByGroupId(int groupId);

	int nonGroupsByGroupIds(List<Integer> groupIdList);

	int restartGroupsByGroupIds(List<Integer> groupIdList);

}
