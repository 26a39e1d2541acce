package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.utils.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TcustomerMapper {
	
	Tcustomer selectByPrimaryKey(Integer id);
	
	int checkCustomerName(@Param("userId") int userId,@Param("name") String name);
	
	Integer checkAdmin(int id);
	
	List<TcustomerList> getCustomerList(TcustomerList tcustomerList);
	
	List<TcustomerList> getCustomerPageList(TcustomerList tcustomerList);
	
	int getCustomerPageListCount(TcustomerList tcustomerList);
	
	int haveChildCustomer(Integer id);//判断该客户下是否还有子客户
	
	List<TcustomerList> getTcustomerLists(Page<TcustomerList> page);
	
	/**
	 * 根据用户Id查询该用户拥有的客户列表
	 * @return List<Tcustomer>
	 */
	List<Tcustomer> selecTcustomersByCAId(int adminId);
	
	int selectCustomerCountByCreateUserId(int createUserId);
	
    int deleteByPrimaryKey(Integer id);
    
    void deleteBydartId(ArrayList<Integer> monitorId);

    int insert(Tcustomer record);

    int insertSelective(Tcustomer record);

    int updateByPrimaryKeySelective(Tcustomer record);

    int updateByPrimaryKey(Tcustomer record);
    
    int selectCustomerIdByAdminId(int userId);
    
    int restartCustomerByCustomerIds(List<Tcustomer> customerList);
    
    List<Tcustomer> selectTcustomersByCnA(int createUserId);
    
    int updateAdminIdByAdminId(int adminId);
    
    Tcustomer slelectCustomerByGroupId(int groupId);
}
