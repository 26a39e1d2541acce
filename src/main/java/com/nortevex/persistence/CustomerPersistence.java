package com.nortevex.persistence;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * Customer reads and writes. Several lookups take the query parameters as one string named json,
 * next to the user id that scopes them.
 */
public interface CustomerPersistence {
    
    /**
     * 验证客户名是否可用
     * @param name
     * @return
     */
    int checkCustomerName(String name);
    /**
     * 检查该用户是否是为客户
     * @param clientId
     * @return
     */
    Boolean checkAdmin(int clientId);
    
    /**
     * 获取到所有的客户列表
     * 
     * @param userid
     * @param json
     * @return
     */
    List<TcustomerList> getCustomerList(int userid, String json);
    /**
     * 分页方法的多表查询 获取客户列表
     * @param userId
     * @param json
     * @return
     */
    List<TcustomerList> getCustomerPageList(int userId, String json);
    /**
     * 查询客户数量 查询总记录数
     * @param userId
     * @param json
     * @return
     */
    int getCustomerPageListCount(int userId, String json);
    /**
     * 获取本层客户个数 不包含子客户
     * @param createUserId
     * @return
     */
    int selectCustomerCountByCreateUserId(int createUserId);
    /**
     * 判断该客户下是否还有子客户
     * @param customerId
     * @return
     */
    int haveChildCustomer(Integer customerId);
    /**
     * 传入json获取分页客户
     * @param jsonString
     * @param createUserId
     * @return
     */
    Page<TcustomerList> getTcustomerLists(String jsonString, int createUserId);
    /**
     * 根据用户ID 获取用户所管理的客户ID
     * @param createUser
     * @return
     */
    int selectCustomerIdByAdminId(int createUser);
    /**
     * 通过id删除客户信息
     * @param customerId
     * @return
     */
    int deleteCustomerByCustomerId(Integer customerId);

    /**
     * Adds a customer from the service-layer CustomerVo, whereas updateByPrimaryKeySelective takes
     * the Tcustomer record.
     */
    int addCustoemr(CustomerVo customer);
    /**
     * 更新用户信息 根据Customer的主键查询
     * @param record
     * @return
     */
    int updateByPrimaryKeySelective(Tcustomer record);
    /**
     * 通过customerId 禁用该用户 以及 其管理的所有监控员
     * @param customerId
     * @return
     */
    int nonUseCustomerByCustomerId(int customerId);
    /**
     * 直接根据customerId获取到客户的所拓展的客户
     * @param caId
     * @return
     */
    List<Tcustomer> selecTcustomersByCAId(int caId);
    /**
     * 重启客户
     * @param customerId
     * @return
     */
    int restartCustomerByCustomerId(int customerId);
    /**
     * 批量重启客户
     * @param customerIds
     * @return
     */
    int restartCustomerByCustomerIds(String customerIds);
    /**
     * 根据用户ID 获取用户所管理的客户列表
     * @param createrUserId
     * @return
     */
    List<Tcustomer> selectTcustomersByCnA(int createrUserId);

    Tcustomer seletctCustomerById(int customerId);

    int updateAdminIdByAdminId(int userId);

    /**
     * Returns a single customer for a group id, so one group is expected to map to one customer.
     */
    Tcustomer slelectCustomerByGroupId(int groupId);
}
