package com.nortevex.persistence;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface CustomerPersistence {

    int checkCustomerName(String customerName);

    Boolean checkAdmin(int customerId);

    List<TcustomerList> getCustomerList(int customerId, String queryCondition);

    List<TcustomerList> getCustomerPageList(int customerId, String queryCondition);

    int getCustomerPageListCount(int customerId, String queryCondition);

    int selectCustomerCountByCreateUserId(int userId);

    int haveChildCustomer(Integer customerId);

    Page<TcustomerList> getTcustomerLists(String queryCondition, int userId);

    int selectCustomerIdByAdminId(int userId);

    int deleteCustomerByCustomerId(Integer customerId);

    int addCustoemr(CustomerVo customer);

    int updateByPrimaryKeySelective(Tcustomer customer);

    int nonUseCustomerByCustomerId(int customerId);

    List<Tcustomer> selecTcustomersByCAId(int customerId);

    int restartCustomerByCustomerId(int customerId);

    int restartCustomerByCustomerIds(String customerIds);

    List<Tcustomer> selectTcustomersByCnA(int customerId);

    Tcustomer seletctCustomerById(int customerId);

    int updateAdminIdByAdminId(int userId);

    Tcustomer slelectCustomerByGroupId(int groupId);
}
