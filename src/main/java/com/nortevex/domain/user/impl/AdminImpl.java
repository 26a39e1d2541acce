/*
 * Administrator user that extends the basic user with customer-level operations: checking a
 * customer name against stored customers, removing a customer together with the records tied to
 * it, and paging customer and user lists. Each instance builds its own persistence objects through
 * the factory and hands all work to them. The customer delete runs a fixed sequence of per-table
 * deletes that ends with the customer record itself.
 */
package com.nortevex.domain.user.impl;

import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.user.Admin;
import com.nortevex.domain.user.User;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.persistence.DriverPersistence;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.persistence.UserGroupPersistence;
import com.nortevex.persistence.UserPersistence;
import com.nortevex.persistence.UserVehiclePersistence;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.persistence.VehiclePersistence;
import com.nortevex.persistence.VehicledetailPersistence;
import com.nortevex.utils.Page;

/**
 * AdminImpl : 管理员具备修改客户层面的操作 
 * 
 * 
 */
public class AdminImpl extends UserImpl implements Admin, User {
	/**
	 * Each field is filled from the factory when the instance is created, so every admin object
	 * holds its own set of persistence objects for the cascade delete and list queries.
	 */
	private TerminalPersistence terminalPersistenceImpl = PersistenceFactory.createTerminalPersistence();
	private VehicledetailPersistence vehicleDetailPersistenceImpl = PersistenceFactory.createVehicledetailPersistence();
	private DriverPersistence driverPersistenceImpl = PersistenceFactory.createDriverPersistence();
	private VehiclePersistence vehiclePersistenceImpl = PersistenceFactory.createVehiclePersistence();
	private GroupPersistence groupPersistenceImpl = PersistenceFactory.createGroupPersistence();
	private VehicleGroupPersistence vehicleGroupPersistenceImpl = PersistenceFactory.createVehicleGroupPersistence();
	private UserGroupPersistence userGroupPersistenceImpl = PersistenceFactory.createUserGroupPersistence();
	private UserPersistence userPersistenceImpl = PersistenceFactory.createUserPersistence();
	private UserVehiclePersistence userVehiclePersistenceImpl = PersistenceFactory.createUserVehiclePersistence();
	private CustomergroupPersistence customergroupPersistenceImpl = PersistenceFactory.createCustomergroupPersistence();
	/**
	 * Customer persistence built without a user id; the delete and list calls use it, while
	 * haveCustom builds a separate user-scoped one.
	 */
	private CustomerPersistence customerPersisitenceImpl = PersistenceFactory.createCustomerPersistence();

	public AdminImpl() {
		super();
	}

	public AdminImpl(int userId) {
		super(userId);
	}

	public AdminImpl(String userName) {
		super(userName);
	}

	/**
	 * Copies id, parent id, name, password and role from an existing user one setter at a time;
	 * the implicit no-argument super constructor runs before these setters.
	 */
	public AdminImpl(UserImpl user) {
		this.setId(user.getId());
		this.setParentId(user.getParentId());
		this.setName(user.getName());
		this.setPassWord(user.getPassWord());
		this.setRole(user.getRole());
	}

	/**
	 * 输入客户名称检查客户记录，checkCustomerName返回0时传回true
	 * 
	 */
	@Override
	public boolean haveCustom(String name) {
		// Built from this admin's id on every call and shadows the shared field. A count of 0 from
		// checkCustomerName gives true; any other count, such as 2, gives false.
		CustomerPersistence customerPersisitenceImpl = PersistenceFactory.createCustomerPersistenceByuserId(this.id);
		int num = customerPersisitenceImpl.checkCustomerName(name);
		if (num != 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 删除方法 级联删除
	 * 
	 */
	@Override
	public int deleteCustomer(int customerId) {
		// 删除customerId下的终端
		terminalPersistenceImpl.deleteAllTerminalByCustomerId(customerId);
		// 删除customerId下的所有车辆详情
		vehicleDetailPersistenceImpl.deleteVehicledetailByCustomerId(customerId);
		// 删除customerId下的所有司机
		driverPersistenceImpl.deleteDriveByCustomerId(customerId);
		// 删除customerId下的所有部门
		groupPersistenceImpl.deleteGroupByCustomerId(customerId);
		// 删除customerId关联的部门车辆
		vehicleGroupPersistenceImpl.deleteVehiclegroupbyCustomerId(customerId);
		// 删除customerId下的部门关联
		groupPersistenceImpl.deleteAllGroupByCustomerId(customerId);
		// 删除customerId下的车辆
		vehiclePersistenceImpl.deleteVehicleByCustoemrId(customerId);
		// 删除customerId下的部门用户
		userGroupPersistenceImpl.deleteUserGroupByCustomerId(customerId);
		// 删除customerId下的监控人员
		userPersistenceImpl.deleteMonitorByCustomerId(customerId);
		// 删除customerId下的管理员
		userPersistenceImpl.deleteAdminByCustomerId(customerId);
		// 删除customerId下的用户配置的车辆
		userVehiclePersistenceImpl.deleteUserVehicleByCustomerId(customerId);
		// 删除customerId关联的客户分组
		customergroupPersistenceImpl.deleteCustomergroupByCustomerId(customerId);
		// 删除customerId
		customerPersisitenceImpl.deleteCustomerByCustomerId(customerId);
		// Reached after all thirteen deletes, the last being the customer record, once its
		// terminals, vehicles, drivers, groups, users and links have been removed; this message is
		// printed on that path every time.
		System.out.println("删除客户在业务层出现问题");
		// The result is 1 whenever the sequence completes; an exception from any delete
		// propagates, and the deletes after it do not run.
		return 1;
	}

	/**
	 * Passes the JSON query string and the user id straight to customer persistence and returns
	 * its page as is.
	 */
	@Override
	public Page<TcustomerList> getTcustomerLists(String json,int userId) {
		Page<TcustomerList> page=customerPersisitenceImpl.getTcustomerLists(json,userId);
		return page;
	}

	/**
	 * Same delegation for users: the JSON string and the creating user's id go to user
	 * persistence, and its page is returned directly.
	 */
	@Override
	public Page<Tuser> getTuserLists(String json,int createUserId) {
		Page<Tuser> page=userPersistenceImpl.getTuserLists(json,createUserId);
		return page;
	}
}
