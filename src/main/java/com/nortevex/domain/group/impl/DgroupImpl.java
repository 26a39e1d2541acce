/*
 * Implements group operations by delegating to persistence objects that PersistenceFactory creates
 * once per instance. Most methods forward a single call and return its count. The delete methods
 * instead clear link rows (user-group and customer-group, plus vehicle links or whole vehicles in
 * two variants) before the group row, and always return 1. addGroup chains several calls: it
 * inserts the group, reads it back by name to learn the new id, finds the creator's customer, and
 * then links the group to that customer and to the creator.
 */
package com.nortevex.domain.group.impl;

import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Usergroup;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.group.Dgroup;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.persistence.UserGroupPersistence;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DgroupImpl implements Dgroup {
    private VehicleGroupPersistence vehicleGroupPersistenceImpl=
            PersistenceFactory.createVehicleGroupPersistence();
    /**
     * Comes from PersistenceFactory as well; deleteAllGroupByGroupId uses it to delete each
     * vehicle in the group with all of that vehicle's data.
     */
    private Dvehicle dvehicleImpl= PersistenceFactory.createDvehicle();
    private UserGroupPersistence userGroupPersistenceImpl=
            PersistenceFactory.createUserGroupPersistence();
    private CustomergroupPersistence customergroupPersistenceImpl=
            PersistenceFactory.createCustomergroupPersistence();
    private GroupPersistence groupPersistenceImpl= PersistenceFactory.createGroupPersistence();
    private CustomerPersistence customerPersisitenceImpl=
            PersistenceFactory.createCustomerPersistence();

    @Override
    public int deleteAllGroupByGroupId(int groupId) {
        // The vehicles themselves are deleted here, not just their links; afterwards the user and
        // customer links go, and the group row is removed last.
        List<Vehiclegroup> list=vehicleGroupPersistenceImpl.selectVehicleIdByGroupId(groupId);

        for(Vehiclegroup vehiclegroup: list){
            dvehicleImpl.deleteAllByVehicleId(vehiclegroup.getVehicleid());
        }
        userGroupPersistenceImpl.deleteUserGroupByGroupId(groupId);
        customergroupPersistenceImpl.deleteCustomergroupByGroupId(groupId);
        groupPersistenceImpl.deleteByPrimaryKey(groupId);
        return 1;
    }

    @Override
    public int deletepartGroupByGroupId(int groupId) {
        // Unlike deleteAllGroupByGroupId, only the vehicle-group link rows are removed; the
        // vehicles themselves stay.
        vehicleGroupPersistenceImpl.deleteVehiclegroupByGroupId(groupId);
        userGroupPersistenceImpl.deleteUserGroupByGroupId(groupId);
        customergroupPersistenceImpl.deleteCustomergroupByGroupId(groupId);
        groupPersistenceImpl.deleteByPrimaryKey(groupId);
        return 1;
    }

    @Override
    public int deleteGroupByGroupId(int groupId) {
        // Vehicle-group links are left in place; only the user and customer links and the group
        // row are deleted.
        userGroupPersistenceImpl.deleteUserGroupByGroupId(groupId);
        customergroupPersistenceImpl.deleteCustomergroupByGroupId(groupId);
        groupPersistenceImpl.deleteByPrimaryKey(groupId);
        return 1;
    }

    @Override
    public List<Group> selectGroupsBycreateUserId(int createrUserId) {
        List<Group> list=
                groupPersistenceImpl.selectGroupsBycreateUserId(createrUserId);
        return list;
    }

    @Override
    public int addGroup(int createrUserId, Group group) {
        // The creator id and creation time are written into the caller's Group object before the
        // insert, so the caller sees these changes.
        group.setCreaterUserid(createrUserId);
        group.setCreatetime(new Date());
        int num=groupPersistenceImpl.addGroup(group);
        //插入后获得该分组对象
        List<Group> checkGroup=groupPersistenceImpl.checkGroupName(group.getName());
        //根据createrUserId去获得customerId
        int customerId=customerPersisitenceImpl.selectCustomerIdByAdminId(createrUserId);
        //将当前分组与customerId绑定
        customergroupPersistenceImpl.addCustomergroup(checkGroup.get(0).getId(),customerId);
        System.out.println(checkGroup.get(0).getId());
        //将当前客户当做当前分组的一个成员
        userGroupPersistenceImpl.insertUsreGroup(createrUserId,checkGroup.get(0).getId());
        // Returns only the insert count from addGroup. The linking calls above rely on the name
        // lookup finding the just-inserted row at index 0, so group names must be unique; if
        // several groups share a name, the first returned one gets linked.
        return num;
    }

    @Override
    public int checkGroupName(String name) {
        // A malformed name and a taken name both return 0; only the console message tells them
        // apart, and the database is not queried for a malformed name.
        if(StringUtils.checkString(name)==0){
            System.out.println("检验失败,用户名不合法");
            return 0;
        }
        List<Group> list=groupPersistenceImpl.checkGroupName(name);
        if(list.size()!=0){
            System.out.println("分组名已经被注册过");
            return 0;
        }
        System.out.println("分组名检验成功");
        return 1;
    }

    @Override
    public Page<GroupVo> getGroupLists(String jsonString,int createrUserId) {
        // The JSON string is passed through unparsed, together with the creator id; paging and
        // filtering happen in GroupPersistence.
        Page<GroupVo> page= groupPersistenceImpl.getGroupLists(jsonString,createrUserId);
        return page;
    }

    @Override
    public int updateGroup(Group group) {
        int num=groupPersistenceImpl.updateGroup(group);
        return num;
    }

    @Override
    public List<Group> selectGroupsByCustomerId(int customerId) {
        List<Group> list=groupPersistenceImpl.selectGroupsByCustomerId(customerId);
        return list;
    }

    @Override
    public int addUserGroups(int groupId, String userId) {
        // userId holds several ids in one string, which StringUtils.ids splits into a list. An
        // empty list returns 0 with no database call; otherwise each id becomes one Usergroup row
        // for this group, and all rows are inserted in one batch call.
        List<Integer> list=StringUtils.ids(userId);
        if(list.size()==0){
            return 0;
        }
        List<Usergroup> usergroupList=new ArrayList<>();
        for(Integer i : list){
            Usergroup ug=BeanFactory.createUsergroup(i,groupId);
            usergroupList.add(ug);
        }
        int num=userGroupPersistenceImpl.insertUserGroupsByList(usergroupList);
        return num;
    }

    @Override
    public Group checkGroupByName(String groupName) {
        List<Group> list=groupPersistenceImpl.checkGroupName(groupName);
        // A null or empty lookup result gives null; when several groups match, the first one is
        // returned.
        if(list!=null && !list.isEmpty()){
            return list.get(0);
        }
        return null;
    }

    @Override
    public int nonGroupByGroupId(int gid) {
        // The disable and restart methods, single and batch, each forward to GroupPersistence and
        // return its count unchanged.
        int num=groupPersistenceImpl.nonGroupByGroupId(gid);
        return num;
    }

    @Override
    public int restartGroupByGroupId(int gid) {
        int num=groupPersistenceImpl.restartGroupByGroupId(gid);
        return num;
    }

    @Override
    public int nonGroupsByGroupIds(List<Integer> list) {
        int num=groupPersistenceImpl.nonGroupsByGroupIds(list);
        return num;
    }

    @Override
    public int restartGroupsByGroupIds(List<Integer> list) {
        int num=groupPersistenceImpl.restartGroupsByGroupIds(list);
        return num;
    }
}
