package com.nortevex.db.dao;

import com.nortevex.db.pojo.Customergroup;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomergroupMapper {
	
	Customergroup selectByPrimaryKey(Integer id);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteCustomergroupByCustomerId(Integer customerId);
    
    int deleteCustomergroupByGroupId(Integer groupId);

    int insert(Customergroup record);

    int insertSelective(Customergroup record);

    int updateByPrimaryKeySelective(Customergroup record);

    int updateByPrimaryKey(Customergroup record);
    
    List<Customergroup> selectCustomerGroupByCGId(@Param("groupId")int groupId, @Param("newCustomerId")int newCustomerId);
    
    int deleteCutomerGroupByCGId(@Param("oldCustomerId")int oldCustomerId, @Param("groupId")int groupId);
    
    int insertCustomerGroupByCGId(@Param("groupId")int groupId, @Param("newCustomerId")int newCustomerId);
    
    int updateGroupsOfCustomer(@Param("oldCustomerId")int oldCustomerId, @Param("groupIds")List<String> groupIds, 
    		@Param("newCustomerId")int newCustomerId);

}
