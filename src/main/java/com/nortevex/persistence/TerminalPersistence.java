package com.nortevex.persistence;

import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * Terminal records. Some calls key by numeric user or vehicle id, others by string terminal codes.
 */
public interface TerminalPersistence {
	/**
	 * 通过客户id删除其所有的设备
	 * 
	 * @param customerId
	 * @return
	 */
	int deleteTerminalByCustomerId(Integer customerId);

	/**
	 * 通过用户id删除设备
	 * 
	 * @param id
	 * @return
	 */
	int deleteTerminalByUserId(Integer id);

	/**
	 * 通过客户Id 删除该客户的所有设备
	 * 
	 * @param customerId
	 * @return
	 */
	int deleteAllTerminalByCustomerId(Integer customerId);

	/**
	 * 通过主键 删除对应的设备
	 * 
	 * @param deviceId
	 * @return
	 */
	int deleteByPrimaryKey(String deviceId);

	/**
	 * 通过vehicle_id 删除对应的设备
	 * 
	 * @param vehicleId
	 * @return
	 */
	int deleteTerminalByVehicleId(int vehicleId);

	/**
	 * 通过用户ID 确定用户所拥有的设备数量
	 * 
	 * @param userId
	 * @return
	 */
	int selectTerminalCountByUserId(int userId);
	/**
	 * 根据用户账号 查询设备序列号
	 * @param loginId
	 * @return
	 */
	List<Terminal> selectTerminalsByUserId(int loginId);
	/**
	 * 根据查询语句 为设备ID 分配对应的字段[User_id]
	 * @param selectParamStr
	 * @param userId
	 * @return
	 */
	int updateUserIdOfTerminals(String  selectParamStr, int userId);
	/**
	 * 修改设备信息
	 * @param terminal
	 * @return
	 */
	int updateTerminal(Terminal terminal);

	/**
	 * Argument order is (userId, queryCondition), the reverse of the (json, createUserId) order in
	 * the other paged lookups.
	 */
	Page<Terminal> getTerminalLists(int userId, String queryCondition);

	/**
	 * Takes no terminal filter: every terminal with oldStatus moves to newStatus. Use
	 * updatepartTerminalsStatus to limit the change to given codes.
	 */
	int updateTerminalStatus(int oldStatus, int newStatus);

	/**
	 * Same status change, restricted to the listed terminal codes.
	 */
	int updatepartTerminalsStatus(List<String> terminalCodeList, int oldStatus, int newStatus);

	List<Terminaltype> selectTerminalTypes();

	int updatepartTerminalsUser(List<String> terminalCodeList, int userId);

	/**
	 * Command history is written through this terminal interface.
	 */
	int addCommandhistory(Commandhistory commandhistory);

	int deleteTerminalsByCodes(List<String> terminalCodeList);

	/**
	 * User ids are integers while terminal codes are strings. The single userId is boxed.
	 */
	int updateUserofTerminals(List<Integer> userIdList, List<String> terminalCodeList, Integer userId);

	Terminal getTerminalByCode(String terminalCode);

	List<Terminal> selectTerminalsByVehicleId(int vehicleId);



	/**
	 * 根据查询语句 删除对应的设备信息
	 * @param selectParamStr
	 * @return
	 */
	int deleteTerminals(String selectParamStr);
	/**
	 * 根据设备信息 还原设备
	 * @param terminalId
	 * @return
	 */
	int recoverTerminal(String terminalId);
}
