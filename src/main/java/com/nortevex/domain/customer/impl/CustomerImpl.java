/*
 * Implements customer operations by running a few checks and otherwise delegating to customer and
 * customer-group persistence objects from PersistenceFactory. The user-id constructor loads the
 * acting User that checkCustomerName, and so addCustomer, depend on. With the no-argument
 * constructor that user is null, so both methods return 0. Deletion and disabling are gated on the
 * persistence layer's checkAdmin. Paging parses the JSON filter for its page size and passes the
 * raw string to a list query and a count query.
 */
package com.nortevex.domain.customer.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.domain.customer.Customer;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.user.User;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.persistence.VehiclePersistence;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.PageModel;
import com.nortevex.utils.StringUtils;

import java.util.List;

public class CustomerImpl implements Customer {
	private int userId;
	private User user = null;
	/**
	 * This customer persistence is used by every method except addCustomer and checkAdmin, which
	 * build their own.
	 */
	private CustomerPersistence customerPersisitenceImpl = PersistenceFactory.createCustomerPersistence();
	private VehiclePersistence vehiclePersistenceImpl = PersistenceFactory.createVehiclePersistence();
	private CustomergroupPersistence customergroupPersistenceImpl = PersistenceFactory.createCustomergroupPersistence();

	public CustomerImpl (int userId){
		this.user = DomainFactory.createUserById(userId);
		this.userId = userId;
	}
	
	public CustomerImpl(){}

	@Override
	public int checkCustomerName(String name) {

		// Returns 1 only when all four checks pass: checkString gives a nonzero result, a user was
		// loaded, that user is an administrator, and its administrator's haveCustom accepts the
		// name; any failure returns 0.
		int checkName = StringUtils.checkString(name);
		
		if (checkName == 0) {
			return 0;
		}

		if (this.user == null) {
			return 0;
		}

		if (!this.user.isAdministrator()) {

			return 0;
		}

		if (!this.user.getAdministrator().haveCustom(name)) {
			return 0;
		}

		return 1;

	}

	@Override
	public int addCustomer(CustomerVo customerVo) {
		if (checkCustomerName(customerVo.getName()) == 0) {
			return 0;
		}
		// Built from this.userId instead of using the shared field, so the insert runs through a
		// persistence object tied to the acting user.
		CustomerPersistence customerPersisitenceImpl = PersistenceFactory.createCustomerPersistenceByuserId(this.userId);

		return customerPersisitenceImpl.addCustoemr(customerVo);
	}

	@Override
	public Boolean checkAdmin(int customerId) {

		// A new persistence object is built from the customerId on each call, using the same
		// one-int constructor as the user-id variant.
		CustomerPersistence customerPersisitenceImpl = PersistenceFactory.createCustomerPersistenceByCustomerId(customerId);

		Boolean checkAdmin = customerPersisitenceImpl.checkAdmin(customerId);

		return checkAdmin;
	}

	@Override
	public List<TcustomerList> getCustomerList(int createrUserId, String jsonString) {
		List<TcustomerList> customerList = customerPersisitenceImpl.getCustomerList(createrUserId, jsonString);

		return customerList;
	}

	@Override
	public PageModel<TcustomerList> getCustomerPageList(int createrUserId, String json) {

		PageModel<TcustomerList> pageModel = BeanFactory.createPageModel();

		// Parsed only to read pageSize; the list and count queries below receive the original JSON
		// string, not this object.
		TcustomerList tcustomerListjson = JSON.parseObject(json, TcustomerList.class);

		List<TcustomerList> customerList = customerPersisitenceImpl.getCustomerPageList(createrUserId, json);

		pageModel.setList(customerList);

		int totalRecords = customerPersisitenceImpl.getCustomerPageListCount(createrUserId, json);

		pageModel.setTotalRecords(totalRecords);

		// When the filter has no pageSize, setTotalPages is never called.
		if (tcustomerListjson.getPageSize() != null) {
			pageModel.setTotalPages(pageModel.getTotalPages(totalRecords, tcustomerListjson.getPageSize().intValue()));
		}
		return pageModel;
	}

	@Override
	public int selectCustomerCountByCreateUserId(int createUserId) {

		int num = customerPersisitenceImpl.selectCustomerCountByCreateUserId(createUserId);

		return num;

	}

	@Override
	public int deleteCustomerByCustomerId(int customerId) {
		// A false checkAdmin aborts with 0 after a console message, and nothing is deleted.
		if (!customerPersisitenceImpl.checkAdmin(customerId)) {
			System.out.println("请删除客户的管理员");

			return 0;
		} else {

			// Group rows for the customer are removed before the customer itself; their count is
			// discarded, and only the customer delete count is returned.
			customergroupPersistenceImpl.deleteCustomergroupByCustomerId(customerId);

			int num = customerPersisitenceImpl.deleteCustomerByCustomerId(customerId);

			return num;
		}
	}

	@Override
	public int updateByPrimaryKeySelective(Tcustomer record) {
		int num = customerPersisitenceImpl.updateByPrimaryKeySelective(record);

		return num;
	}

	@Override
	public int nonUseCustomerByCustomerId(int customerId) {
		// Uses the same checkAdmin gate as deletion: only a true result disables the customer;
		// otherwise a message is printed and 0 returned.
		if (customerPersisitenceImpl.checkAdmin(customerId)) {
			return customerPersisitenceImpl.nonUseCustomerByCustomerId(customerId);
		} else {
			System.out.println("客户已有管理员");
			return 0;
		}

	}

	@Override
	public List<Tcustomer> selecTcustomersByCAId(int caId) {
		List<Tcustomer> list = customerPersisitenceImpl.selecTcustomersByCAId(caId);

		return list;
	}

	@Override
	public int restartCustomerByCustomerId(int customerId) {
		int num = customerPersisitenceImpl.restartCustomerByCustomerId(customerId);

		return num;
	}

	@Override
	public int restartCustomerByCustomerIds(String customerIds) {
		int num = customerPersisitenceImpl.restartCustomerByCustomerIds(customerIds);
		return num;
	}

	@Override
	public List<Tcustomer> selectTcustomersByCnA(int createrUserId) {
		List<Tcustomer> list = customerPersisitenceImpl.selectTcustomersByCnA(createrUserId);
		return list;
	}

	@Override
	public int selectCustomerIdByAdminId(int createUserId) {
		int customerId = customerPersisitenceImpl.selectCustomerIdByAdminId(createUserId);
		return customerId;
	}

	@Override
	public Tcustomer seletctCustomerById(int id) {
		Tcustomer tcustomer = customerPersisitenceImpl.seletctCustomerById(id);
		return tcustomer;
	}

	@Override
	public int updateAdminIdByAdminId(int adminId) {
		int num = customerPersisitenceImpl.updateAdminIdByAdminId(adminId);
		return num;
	}

	@Override
	public Tcustomer slelectCustomerByGroupId(int groupId) {
		Tcustomer tcustomer = customerPersisitenceImpl.slelectCustomerByGroupId(groupId);
		return tcustomer;
	}

}
