/*
 * MyBatis mapper for the rows that link customers to groups, read and written as Customergroup
 * records. Each int return is the count MyBatis reports for the statement.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Customergroup;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomergroupMapper {
	
	Customergroup selectByPrimaryKey(Integer id);
	
    int deleteByPrimaryKey(Integer id);
    
    /**
     * These two remove links by customer id or by group id, unlike deleteByPrimaryKey, which takes
     * the link row's own id.
     */
    int deleteCustomergroupByCustomerId(Integer customerId);
    
    int deleteCustomergroupByGroupId(Integer groupId);

    int insert(Customergroup record);

    int insertSelective(Customergroup record);

    int updateByPrimaryKeySelective(Customergroup record);

    int updateByPrimaryKey(Customergroup record);
    
    /**
     * 根据groupId, newCustomerId查询CustomerGroups表
     * @param groupId 对应的groupId
     * @param newCustomerId 新的customerId
     * @return
     */
    List<Customergroup> selectCustomerGroupByCGId(@Param("groupId")int groupId, @Param("newCustomerId")int newCustomerId);
    
    /**
     * 根据groupId, oldCustomerId删除CustomerGroups表中的记录
     * @param oldCustomerId 老的customerId
     * @param groupId 对应的groupId
     * @return
     */
    int deleteCutomerGroupByCGId(@Param("oldCustomerId")int oldCustomerId, @Param("groupId")int groupId);
    
    /**
     * 根据groupId, newCustomerId插入CustomerGroups表
     * @param groupId 组id
     * @param newCustomerId 新的
     * @return
     */
    int insertCustomerGroupByCGId(@Param("groupId")int groupId, @Param("newCustomerId")int newCustomerId);
    
    /**
     * Its parameters are bound by the names oldCustomerId, groupIds and newCustomerId, and the
     * group ids arrive as strings rather than integers. The CGId methods above order their
     * arguments differently: the delete takes the old customer id first, while the select and
     * insert take the group id first.
     */
    int updateGroupsOfCustomer(@Param("oldCustomerId")int oldCustomerId, @Param("groupIds")List<String> groupIds, 
    		@Param("newCustomerId")int newCustomerId);

}
