package com.nortevex.persistence;

import com.nortevex.db.pojo.Customergroup;

import java.util.List;

public interface CustomergroupPersistence {
	/**
	 * 通过customerID 删除对应的信息
	 * @param customerId
	 * @return
	 */
	int deleteCustomergroupByCustomerId(Integer customerId);
	/**
	 * 通过组ID 删除对应的信息
	 * @param id
	 * @return
	 */
	int deleteCustomergroupByGroupId(Integer id);
	/**
	 * 添加公司组联系
	 * @param id
	 * @param customerId
	 * @return
	 */
	int addCustomergroup(Integer id, Integer customerId);
	/**
	 * 根据公司ID和组ID 查找对应的公司组联系
	 * @param userId1
	 * @param groupId
	 * @return
	 */
	List<Customergroup> selectCustomerGroupByCGId(int userId1, int groupId);
	/**
	 * 根据公司ID和组ID 删除对应的公司组联系
	 * @param userId1
	 * @param groupId
	 * @return
	 */
	int deleteCutomerGroupByCGId(int userId1, int groupId);
	/**
	 * 插入公司组关系
	 * @param userId1
	 * @param groupId
	 * @return
	 */
	int insertCustomerGroupByCGId(int userId1, int groupId);

	int updateGroupsOfCustomer(int userId, List<String> groupIdList, int userId2);

}
