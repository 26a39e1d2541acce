/*
 * Serves customer operations by handing each call to domain objects from DomainFactory and
 * returning their result unchanged. Two domain objects are made once per instance and shared by
 * most methods: a Customer for listing, paging, status and lookup calls, and an Admin for the
 * plain paged list and for deleteCustomer. Adding a customer and checking a name instead build a
 * Customer from the calling user on every call and turn any exception into a return of 0.
 */
package com.nortevex.service.impl;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.domain.customer.Customer;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.user.Admin;
import com.nortevex.service.JsdCustomer;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.PageModel;
import com.nortevex.utils.Page;

import java.util.List;

public class JsdCustomerImpl implements JsdCustomer{
	/**
	 * Built once when the service is constructed and reused by every delegating method below, so
	 * any state this domain object keeps is shared across calls on this instance.
	 */
	private com.nortevex.domain.customer.Customer customer= DomainFactory.createCustomer();
	/**
	 * Used only by getCustomerLists and deleteCustomer; no other method here touches it.
	 */
	private  Admin admin=DomainFactory.createAdmin();
	
	@Override
	public int addCustomer(int createrUserId, CustomerVo cv) {
		try {
			// A fresh Customer is built from createrUserId on each call instead of using the
			// shared field.
			Customer c=DomainFactory.createCustomerByUserId( createrUserId);
			int num = c.addCustomer(cv);
			return num;
		} catch (Exception e) {
			// Any exception, including one thrown while building the domain object, ends here with
			// only its message printed, so a caller sees 0 both for a failed call and for a domain
			// result of 0.
			System.out.println(e.getMessage());
			return 0;
		}
	}
	
	@Override
	public int checkCustomerName(int userId, String customerName) {
		try {
			// Same per-user construction and catch-all as addCustomer: the domain result is passed
			// through, or 0 on any exception.
			Customer c=DomainFactory.createCustomerByUserId(userId);
			int num = c.checkCustomerName(customerName);
			return num;
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return 0;
		}
	}
	
	@Override
	public List<TcustomerList> getCustomerList(int createrUserId,String jsonString) {
		List<TcustomerList> cs=customer.getCustomerList(createrUserId, jsonString);
		return cs;
	}
	
	@Override
	public Page<TcustomerList> getCustomerLists(int createrUserId,
			String jsonString) {
		// The Admin method takes the JSON string first and the user id second, the reverse of this
		// method's own parameter order.
		Page<TcustomerList>  pagetCustomers=admin.getTcustomerLists( jsonString, createrUserId);
		return pagetCustomers;
	}
	
	/**
	 * 用户列表(基于自定义分页对象的分装类)
	 * @param createrUserId 创建者id
	 * @param json 期望的数据字符串
	 */
	@Override
	public PageModel<TcustomerList> getCustomerPageList(int createrUserId, String json) {
		PageModel<TcustomerList> list = customer.getCustomerPageList(createrUserId, json);
		return list;
	}

	/**
	 * 根据id删除客户
	 * @param customerId 客户id
	 */
	@Override
	public int deleteCustomerByCustomerId(int customerId) {
		int num = customer.deleteCustomerByCustomerId(customerId);
		return num;
	}

	/**
	 * 修改客户
	 * @param record 客户
	 */
	@Override
	public int updateByPrimaryKeySelective(Tcustomer record) {
		int num = customer.updateByPrimaryKeySelective(record);
		return num;
	}

	/**
	 * 客户停用 ,0为停用
	 * @param customerId 客户id
	 */
	@Override
	public int nonUseCustomerByCustomerId(int customerId) {
		int num = customer.nonUseCustomerByCustomerId(customerId);
		return num;
	}

	/**
	 * 客户启用,1为启用
	 * @param customerId 客户id
	 */
	@Override
	public int restartCustomerByCustomerId(int customerId) {
		int num = customer.restartCustomerByCustomerId(customerId);
		return num;
	}
	
	
	@Override
	public List<Tcustomer> selecTcustomersByCAId(int caId) {
		List<Tcustomer> list= customer.selecTcustomersByCAId(caId);
		return list;
	}
	
	@Override
	public int deleteCustomer(int customerId) {
		int num=admin.deleteCustomer(customerId);
		return num;
	}
	
	@Override
	public int restartCustomerByCustomerIds(String customerIds) {
		int num=customer.restartCustomerByCustomerIds(customerIds);
		return num;
	}

	
	@Override
	public List<Tcustomer> selectTcustomersByCnA(int createrUserId) {
		List<Tcustomer> list=customer.selectTcustomersByCnA(createrUserId);
		return list;
	}


	@Override
	public int selectCustomerIdByAdminId(int createUserId) {
		int customerId=customer.selectCustomerIdByAdminId(createUserId);
		return customerId;
	}


	@Override
	public Tcustomer seletctCustomerById(int id) {
		Tcustomer tcustomer=customer.seletctCustomerById(id);
		return tcustomer;
	}


	@Override
	public int updateAdminIdByAdminId(int adminId) {
		int num=customer.updateAdminIdByAdminId(adminId);
		return num;
	}


	@Override
	public Tcustomer slelectCustomerByGroupId(int groupId) {
		Tcustomer tcustomer=customer.slelectCustomerByGroupId(groupId);
		return tcustomer;
	}

	
}
