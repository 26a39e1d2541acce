package com.nortevex.persistence;

import com.nortevex.db.pojo.Customergroup;

import java.util.List;

public interface CustomergroupPersistence {

	int deleteCustomergroupByCustomerId(Integer customerId);

	int deleteCustomergroupByGroupId(Integer groupId);

	int addCustomergroup(Integer customerId,Integer groupId);

	List<Customergroup> selectCustomerGroupByCGId(int userId, int groupId);

	int deleteCutomerGroupByCGId(int userId1, int groupId1);

	int insertCustomerGroupByCGId(int userId, int groupId);

	int updateGroupsOfCustomer(int userId, List<String> groupIdList, int userId2);

}
