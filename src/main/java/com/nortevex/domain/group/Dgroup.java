/*
 * Declares the group operations: three delete variants that remove different amounts of linked
 * data, lookups by creator, customer or name, create and update, paged listing from a JSON string,
 * bulk membership adds, and single or batch disable and restart.
 */
package com.nortevex.domain.group;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface Dgroup {
    /**
     * The parameter is named id here but groupId in the implementation; both are the group's
     * primary key.
     */
    int deleteAllGroupByGroupId(int id);

    int deletepartGroupByGroupId(int groupId);

    List<Group> selectGroupsBycreateUserId(int userId);

    List<Group> selectGroupsByCustomerId(int customerId);

    int checkGroupName(String name);

    Group checkGroupByName(String groupName);

    int addGroup(int loginedUserId, Group group);

    int updateGroup(Group group);

    Page<GroupVo> getGroupLists(String jsonString, int createrUserId);

    int addUserGroups(int groupId, String userId);

    int nonGroupByGroupId(int gid);

    int restartGroupByGroupId(int gid);

    int nonGroupsByGroupIds(List<Integer> list);

    int restartGroupsByGroupIds(List<Integer> list);

    int deleteGroupByGroupId(int groupId);
}
