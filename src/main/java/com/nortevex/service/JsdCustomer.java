package com.nortevex.service;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.PageModel;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * Customer operations. deleteCustomerByCustomerId and deleteCustomer look alike, but
 * JsdCustomerImpl routes the first through the Customer domain object and the second through
 * Admin. Batch restart takes customerIds as one String. In JsdCustomerImpl, addCustomer and
 * checkCustomerName return 0 whenever an exception is thrown, so 0 cannot be told apart from
 * failure.
 */
public interface JsdCustomer {
	/**
	 * 增加客户
	 * @param createrUserId 创建用户编号
	 * @param cv 客户信息实体类
	 * @return
	 */
	public int addCustomer(int createrUserId,CustomerVo cv);
	
	/**
	 * 根据customerId删除客户
	 * @param customerId
	 * @return
	 */
	public int deleteCustomerByCustomerId(int customerId);
	/**
	 * 根据customerId删除用户
	 * @param customerId
	 * @return
	 */
	public int deleteCustomer(int customerId);
	/**
	 * 更新客户信息
	 * @param record 
	 * @return
	 */
	public int updateByPrimaryKeySelective(Tcustomer record);
	/**
	 * 将客户与管理员解绑
	 * @param adminId
	 * @return
	 */
	public int updateAdminIdByAdminId(int adminId);
	/**
	 * 根据customerId停用客户
	 *
	 * @param customerId
	 * @return
	 */
	public int nonUseCustomerByCustomerId(int customerId);
	
	/**
	 * 根据customerId重启客户
	 * @param customerId
	 * @return
	 */
	public int restartCustomerByCustomerId(int customerId);

	/**
	 * 根据customerIds重启客户
	 * @param customerIds
	 * @return
	 */
	public int restartCustomerByCustomerIds(String customerIds);
	/**
	 * 根据登录用户id 获得用户全部的地址信息
	 * 
	 * @param createrUserId  登录用户id
	 * @return
	 */
	public List<TcustomerList> getCustomerList(int createrUserId,String jsonString);

	
	/**
	 * 检查客户名是否存在
	 * @param userId  
	 * @param customerName 新客户名称
	 * @return
	 */
	public int checkCustomerName(int userId,String customerName);
	
	/**
	 * 获得客户分页数据
	 * @param createrUserId 创建用户编号
	 * @param jsonString 请求分页数据
	 * @return
	 */
	public Page<TcustomerList>  getCustomerLists(int createrUserId,String jsonString) ;
    
	/**
	 * 获得客户分页数据
	 * @param createrUserId 创建用户编号
	 * @param json 请求分页数据
	 * @return
	 */
	public PageModel<TcustomerList> getCustomerPageList(int createrUserId,String json);
	/**
	 * 根据caId 查询客户信息
	 * @param caId  行政区划选择
	 * @return
	 */
	public List<Tcustomer> selecTcustomersByCAId(int caId);
	
	/**
	 * 根据用户查询客户信息
	 * @param createrUserId 创建用户编号
	 * @return
	 */
	public List<Tcustomer> selectTcustomersByCnA(int createrUserId);

	/**
	 * 根据用户编号查找客户id
	 * @param createUserId 创建用户编号
	 * @return
	 */
	public int selectCustomerIdByAdminId(int createUserId);
	
	/**
	 * 根据客户id 查找客户
	 * @param id
	 * @return
	 */
	public Tcustomer seletctCustomerById(int id);
	/**
	 * 根据组Id 查找客户
	 */
    public  Tcustomer slelectCustomerByGroupId(int GroupId);
}
