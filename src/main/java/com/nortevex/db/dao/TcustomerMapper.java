/*
 * MyBatis mapper for customers: Tcustomer rows, TcustomerList rows for filtered and paged lists,
 * counts, and status changes. CustomerPersisitenceImpl calls most of these methods, each from its
 * own session.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.utils.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TcustomerMapper {
	
	Tcustomer selectByPrimaryKey(Integer id);
	
	/**
	 * Both values are bound by name, and CustomerPersisitenceImpl passes the name already trimmed.
	 */
	int checkCustomerName(@Param("userId") int userId,@Param("name") String name);
	
	/**
	 * Returns a boxed Integer so that a missing result can come back as null, which
	 * CustomerPersisitenceImpl.checkAdmin turns into true.
	 */
	Integer checkAdmin(int id);

	/**
     * @功能： 根据变量查询客户列表
     * @param record
     * @return
     */
    List<TcustomerList> getCustomerList(TcustomerList record);
	
	/**
	 * @功能： 根据变量查询客户列表
	 * @param record
	 * @return
	 */
	List<TcustomerList> getCustomerPageList(TcustomerList record);
	
	/**
	 * @功能： 根据变量查询记录数
	 * 获取分页查询的总记录数
	 * @param page 分页查询参数包装模型类
	 * @return int 总记录数
	 */
	int getCustomerPageListCount(TcustomerList page);
	
	/**
	 * @功能:查看是否存在子客户
	 * @param customerId
	 * @return
	 */
	int haveChildCustomer(Integer customerId);

	/**
	 * 分页查询客户列表
	 * @param page
	 * @return
	 */
	List<TcustomerList> getTcustomerLists(Page<TcustomerList> page);
	
	/**
	 * 根据用户Id查询该用户拥有的客户列表
	 * @return List<Tcustomer>
	 */
	List<Tcustomer> selecTcustomersByCAId(int adminId);
	
	int selectCustomerCountByCreateUserId(int createUserId);
	
    int deleteByPrimaryKey(Integer id);
    
    /**
     * Takes a single unannotated parameter, so the statement sees the whole ArrayList rather than
     * named fields.
     */
    void deleteBydartId(ArrayList<Integer> monitorId);

    int insert(Tcustomer record);

    int insertSelective(Tcustomer record);

    int updateByPrimaryKeySelective(Tcustomer record);

    int updateByPrimaryKey(Tcustomer record);
    
    /**
     * 根据用户查customerid
     * @param userId
     * @return
     */
    int selectCustomerIdByAdminId(int userId);
    
    /**
     * Receives one Tcustomer per id, each built by BeanFactory.createTcustomer(id, false) in
     * CustomerPersisitenceImpl.
     */
    int restartCustomerByCustomerIds(List<Tcustomer> customerList);
    
    List<Tcustomer> selectTcustomersByCnA(int createUserId);
    
    int updateAdminIdByAdminId(int adminId);
    
    Tcustomer slelectCustomerByGroupId(int groupId);
}
