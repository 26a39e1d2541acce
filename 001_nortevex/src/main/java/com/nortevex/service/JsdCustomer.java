package com.nortevex.service;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.PageModel;
import com.nortevex.utils.Page;

import java.util.List;

public interface JsdCustomer {

	/**
	 * 添加客户的方法
	 * @param userId 用户id
	 * @param customerVo 客户
	 * @return 成功返回1,失败返回0
	 */
	int addCustomer(int userId, CustomerVo customerVo);

	/**
	 * 根据id删除客户
	 * @param customerId 客户id
	 */
	int deleteCustomerByCustomerId(int customerId);

	/**
	 * 修改客户
	 * @param record 客户
	 */
	int updateByPrimaryKeySelective(Tcustomer record);

	/**
	 * 客户停用 ,0为停用
	 * @param customerId 客户id
	 */
	int nonUseCustomerByCustomerId(int customerId);

	/**
	 * 客户启用,1为启用
	 * @param customerId 客户id
	 */
	int restartCustomerByCustomerId(int customerId);

	/**
	 * 删除客户
	 * @param customerId 客户id
	 * @return
	 */
	int deleteCustomer(int customerId);

	/**
	 * 批量启用客户
	 * @param customerIds 客户id的字符串数组
	 * @return
	 */
	int restartCustomerByCustomerIds(String customerIds);

	/**
	 * 检验客户名称，同级客户名不能相同
	 * @param userId 用户id
	 * @param name 客户名称
	 * @return true返回1，false返回0
	 */
	int checkCustomerName(int userId, String name);

	/**
	 * 根据创建者id和筛选条件返回客户的项目
	 * @param createrUserId 创建者id
	 * @param jsonString 期望的数据字符串
	 */
	List<TcustomerList> getCustomerList(int createrUserId, String jsonString);

	/**
	 * 查询客户列表
	 */
	Page<TcustomerList> getCustomerLists(int createrUserId, String jsonString);
	
	/**
	 * 用户列表
	 * @param createrUserId 创建者id
	 * @param json 期望的数据字符串
	 * @return
	 */
	PageModel<TcustomerList> getCustomerPageList(int createrUserId, String json);

	/**
	 * 根据企业id查询所有的客户
	 * @param caId 企业id
	 * @return
	 */
		List<Tcustomer> selecTcustomersByCAId(int caId);

	/**
	 *找到一个管理员管理的所有客户
	 * @param createrUserId 管理员id
	 * @return
	 */
	List<Tcustomer> selectTcustomersByCnA(int createrUserId);

	/**
	 * 根据管理员id找到对应的客户id
	 * @param createUserId 管理员id
	 * @return
	 */
	int selectCustomerIdByAdminId(int createUserId);

}
