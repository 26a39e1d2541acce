/*
 * Declares the customer operations of the domain layer: adding and name-checking customers,
 * listing them plainly or as pages filtered by a JSON string, and deleting, disabling, restarting
 * and looking them up by customer, admin, creator or group ids.
 */
package com.nortevex.domain.customer;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.PageModel;

import java.util.List;

public interface Customer {

	/**
	 * In CustomerImpl a result of 0 means the name check failed and nothing was stored.
	 */
	int addCustomer(CustomerVo customerVo);

	int checkCustomerName(String name);

	Boolean checkAdmin(int customerId);

	List<TcustomerList> getCustomerList(int createrUserId, String json);

	PageModel<TcustomerList> getCustomerPageList(int createrUserId, String json);

	int selectCustomerCountByCreateUserId(int createUserId);

	int deleteCustomerByCustomerId(int customerId);

	int updateByPrimaryKeySelective(Tcustomer record);

	int nonUseCustomerByCustomerId(int customerId);

	List<Tcustomer> selecTcustomersByCAId(int caId);

	int restartCustomerByCustomerId(int customerId);

	int restartCustomerByCustomerIds(String customerIds);

	List<Tcustomer> selectTcustomersByCnA(int createrUserId);

	int selectCustomerIdByAdminId(int createUserId);

	Tcustomer seletctCustomerById(int id);

	int updateAdminIdByAdminId(int adminId);

	Tcustomer slelectCustomerByGroupId(int groupId);

}
