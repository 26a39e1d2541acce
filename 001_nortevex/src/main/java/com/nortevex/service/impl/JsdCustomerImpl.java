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
	
	private Customer customer;
	private Admin admin;
	
	public JsdCustomerImpl() {
		customer = DomainFactory.createComster();
		admin = DomainFactory.createAdmin();
	}

	/**
	 * 添加客户的方法
	 * @param userId 用户id
	 * @param customerVo 客户
	 * @return 成功返回1,失败返回0
	 */
	@Override
	public int addCustomer(int userId, CustomerVo customerVo) {
		try {
			Customer customer1 = DomainFactory.createCustomerByUserId(userId);
			int num = customer1.addCustomer(customerVo);
			return num;
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return 0;
		}
	}
	
	/**
	 * 检验客户名称，同级客户名不能相同
	 * @param userId 用户id
	 * @param name 客户名称
	 * @return true返回1，false返回0
	 */
	@Override
	public int checkCustomerName(int userId, String name) {
		try {
			Customer customer1 = DomainFactory.createCustomerByUserId(userId);
			int num = customer1.checkCustomerName(name);
			return num;
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return 0;
		}
	}

	/**
	 * 根据创建者id和筛选条件返回客户的项目
	 * @param createrUserId 创建者id
	 * @param jsonString 期望的数据字符串
	 */
	@Override
	public List<TcustomerList> getCustomerList(int createrUserId, String jsonString) {
		List<TcustomerList> list = customer.getCustomerList(createrUserId, jsonString);
		return list;
	}
	
	/**
	 * 查询客户列表(基于实现分页对象的分装类)
	 * @param createrUserId 创建者id
	 * @param jsonString 期望的数据字符串
	 */
	@Override
	public Page<TcustomerList> getCustomerLists(int createrUserId, String jsonString) {
		Page<TcustomerList> page = admin.getTcustomerLists(jsonString, createrUserId);
		return page;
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
		List<Tcustomer> list = customer.selecTcustomersByCAId(caId);
		return list;
	}

	@Override
	public int deleteCustomer(int customerId) {
		int num = admin.deleteCustomer(customerId);
		return num;
	}

	@Override
	public int restartCustomerByCustomerIds(String customerIds) {
		int num = customer.restartCustomerByCustomerIds(customerIds);
		return num;
	}

	@Override
	public List<Tcustomer> selectTcustomersByCnA(int createrUserId) {
		List<Tcustomer> customers  = customer.selectTcustomersByCnA(createrUserId);
		return customers;
	}

	@Override
	public int selectCustomerIdByAdminId(int createUserId) {
		int customerId = customer.selectCustomerIdByAdminId(createUserId);
		return customerId;
	}
}
