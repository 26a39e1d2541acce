package com.nortevex.persistence;

import com.nortevex.db.pojo.Customergroup;

import java.util.List;

/**
 * Links between customers and groups. The single-link methods take int ids.
 */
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
	 * @param groupId
	 * @param customerId
	 * @return
	 */
	int addCustomergroup(Integer groupId, Integer customerId);
	/**
	 * 根据公司ID和组ID 查找对应的公司组联系
	 * @param groupId
	 * @param newCustomerId
	 * @return
	 */
	List<Customergroup> selectCustomerGroupByCGId(int groupId, int newCustomerId);
	/**
	 * 根据公司ID和组ID 删除对应的公司组联系
	 * @param oldCustomerId
	 * @param groupId
	 * @return
	 */
	int deleteCutomerGroupByCGId(int oldCustomerId, int groupId);
	/**
	 * 插入公司组关系
	 * @param groupId
	 * @param newCustomerId
	 * @return
	 */
	int insertCustomerGroupByCGId(int groupId, int newCustomerId);

	/**
	 * Moves the listed groups from oldCustomerId to newCustomerId. Group ids arrive here as
	 * strings.
	 */
	int updateGroupsOfCustomer(int oldCustomerId, List<String> groupIdList, int newCustomerId);

}
