package com.nortevex.domain.group;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface Dgroup {

	int deleteAllGroupByGroupId(int groupId);

	int deletepartGroupByGroupId(int groupId);

	List<Group> selectGroupsBycreateUserId(int createUserId);

	List<Group> selectGroupsByCustomerId(int customerId);

	int checkGroupName(String name);

	int addGroup(int createUserId, Group group);

	int updateGroup(Group group);

	Page<GroupVo> getGroupLists(String json, int createUserId);

}
