package com.nortevex.domain.group.impl;

import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.group.Dgroup;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.persistence.UserGroupPersistence;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;

import java.util.List;

public class DgroupImpl implements Dgroup{
	private VehicleGroupPersistence vehicleGroupPersistenceImpl=PersistenceFactory.createVehicleGroupPersistence();
	private Dvehicle dvehicleImpl = PersistenceFactory.createDvehicle();
	private UserGroupPersistence userGroupPersistenceImpl = PersistenceFactory.createUserGroupPersistence();
	private CustomergroupPersistence customergroupPersistenceImpl = PersistenceFactory.createCustomergroupPersistence();
	private GroupPersistence groupPersistenceImpl = PersistenceFactory.createGroupPersistence();

	@Override
	public int deleteAllGroupByGroupId(int groupId) {
		List<Vehiclegroup> list = vehicleGroupPersistenceImpl.selectVehicleIdByGroupId(groupId);
		for (Vehiclegroup vehiclegroup : list) {
			dvehicleImpl.deleteAllByVehicleId(vehiclegroup.getVehicleid());
		}
		userGroupPersistenceImpl.deleteUserGroupByGroupId(groupId);
		customergroupPersistenceImpl.deleteCustomergroupByGroupId(groupId);
		groupPersistenceImpl.deleteByPrimaryKey(groupId);
		return 1;
	}

	@Override
	public int deletepartGroupByGroupId(int groupId) {
		vehicleGroupPersistenceImpl.deleteVehiclegroupByGroupId(groupId);
		userGroupPersistenceImpl.deleteUserGroupByGroupId(groupId);
		customergroupPersistenceImpl.deleteCustomergroupByGroupId(groupId);
		groupPersistenceImpl.deleteByPrimaryKey(groupId);
		return 1;
	}

	/**
	 * 根据创建用户ID查找分组
	 * 
	 */
	@Override
	public List<Group> selectGroupsBycreateUserId(int createUserId) {
		List<Group> list = groupPersistenceImpl.selectGroupsBycreateUserId(createUserId);
		return list;
	}

	@Override
	public int addGroup(int createUserId,Group group) {
		group.setCreaterUserid(createUserId);
		int num = groupPersistenceImpl.addGroup(group);
		List<Group> checkGroup = groupPersistenceImpl.checkGroupName(group.getName());
		customergroupPersistenceImpl.addCustomergroup(checkGroup.get(0).getId(),createUserId);
		System.out.println(checkGroup.get(0).getId());
		userGroupPersistenceImpl.insertUsreGroup(checkGroup.get(0).getId(), createUserId);
		return num;
	}

	@Override
	public int checkGroupName(String name) {
		if (StringUtils.checkString(name) == 0) {
			System.out.println("检验失败,用户名不合法");
			return 0;
		}else {
			List<Group> list = groupPersistenceImpl.checkGroupName(name);
			if(list.size()!=0){
				System.out.println("分组名已经被注册过");
				return 0;
			}
			System.out.println("分组名检验成功");
			return 1;
		}
	}

	@Override
	public Page<GroupVo> getGroupLists(String json, int createUserId) {
		Page<GroupVo> page = groupPersistenceImpl.getGroupLists(json, createUserId);
		return page;
	}

	@Override
	public int updateGroup(Group group) {
		int num = groupPersistenceImpl.updateGroup(group);
		return num;
	}

	@Override
	public List<Group> selectGroupsByCustomerId(int customerId) {
		List<Group> list = groupPersistenceImpl.selectGroupsByCustomerId(customerId);
		return list;
	}

}
