/*
 * Declares the queries and updates on Tuser accounts: lookups by client, creator, user code or id,
 * paged listings driven by a Page argument, counts, and deletes by id or by customer. Methods with
 * two scalar arguments name them with @Param so the mapped SQL can bind each one by name.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.utils.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TuserMapper {
	
	//:根据客户ID获取管理员列表（包括了监控用户）
	List<Tuser> selectByclientId(Integer clientId);
	
	//..根据创建者用户Id查询管理员列表
	List<Tuser> selectBycreateUserId(Integer createUserId);
	
	//..获取管理员列表
	List<Tuser> getTuserLists(Page page); 
	//..获取用户类型
	Integer queryTypeByuserId(Integer user_id);
	
	Tuser selectByPrimaryKey(Integer id);
	
    int haveAdmin(int id);//根据客户ID查询管理员数量,判断该客户ID下有无管理员
    
    int checkUserCode(String userCode);//检查是否有重复的账号
    
    List<Tuser> selectBySelective(Page<Tuser> page);//根据输入具体查询管理员列表
    
    //@description 根据用户Id查询该用户创建的监控用户数量
    int selectMonitorCountByCreateUserId(Integer createUserId);
    
    int deleteByPrimaryKey(Integer id);
    
    int deleteMonitorByCustomerId(Integer customerId);
    
    int deleteAdminByCustomerId(Integer customerId);

    int insert(Tuser record);

    int insertSelective(Tuser record);

    int updateByPrimaryKeySelective(Tuser record);

    int updateByPrimaryKey(Tuser record);
    
    /**
     * Takes its arguments as a map, so the key names must match those the mapped SQL reads; the
     * interface does not declare them.
     */
    int updateDelByids(Map<String, Object> maps);
    
    List<Tuser> selecTusersByCustomerId(int customerId);//：根据客户ID查询其名下的所有管理员
    
    /**
     * 
     * @description 判断一个用户是否监控用户
     * @param id用户Id
     * @return Integer
     */
    Integer isMonitor(int id);
    
    /**
     * Also returns Integer, so a user without a creator or without a row can come back as null.
     */
    Integer selectCreateUserIDByUserId(int userId);
    
    List<Tuser> selectUserandChildUser(int userId);//:根据userId查出该用户及其子用户
    
    Tuser selectTuserByUserCode(String name);
    
    /**
     * 
     * @param createrUserId 创建者Id
     * @param userTypeId  查询的用户的类型
     */
    List<Tuser> selectUsersByCreaterUserId(@Param("createrUserId") int createrUserId, @Param("userTypeId") int userTypeId);

}
