package com.nortevex.service;

import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * 终端的业务接口
 */
public interface JsdTerminal {
	
	/**
	 * 根据uniqueCode 删除终端
	 * @param uniqueCode
	 * @return
	 */
	public int deleteTerminalByCode(String uniqueCode);
	
	/**
	 * 根据uniqueCode 批量 删除终端
	 * @param uniqueCodes
	 * @return
	 */
	public int deleteTerminalsByCodes(String uniqueCodes);
	/**
	 * 批量 更改terminalIds 用户 为 userId
	 * @param terminalIds
	 * @param userId
	 * @return
	 */
	public int updateUserIdOfTerminals(String terminalIds,int userId);
	
	/**
	 * 根据原用户oUserIds   更改terminalIds 用户 为 nUserId
	 * @param oUserIds
	 * @param terminalIds
	 * @param nUserId
	 * @return
	 */
	public int updateUserofTerminals(String oUserIds,String terminalIds,Integer nUserId);
	/**
	 * 更改 terminal的信息
	 * 暂时不用  根据拉到的信息在做修改
	 * @param terminal
	 * @return
	 */
	public int updateTerminal(Terminal terminal);
	
	/**
	 * 根据用户userId  查询可操作的终端信息
	 * @param userId 
	 * @return
	 */
	public List<Terminal> selectTerminalsByUserId(int userId);
	public List<Terminal> selectTerminalsByVehicleId(int vehicleId);
	/**
	 * 展示分页显示终端信息
	 * @param userId
	 * @param url
	 * @return
	 */
	public Page<Terminal> getTerminalLists(int userId,String url);
	
	/**
	 * 更改终端状态
	 * @param oldStatus
	 * @param newStatus
	 * @return
	 */
	public int updateTerminalStatus(int oldStatus,int newStatus);
	
	/**
	 * 批量退货
	 * @param codes   terminalcode
	 * @return
	 */
	public int returns(String codes);
	/**
	 * 退货成功
	 * @param code
	 * @return
	 */
	public int returnsOfSuccess(String code);
	/**
	 * 退货失败
	 * @param cods
	 * @return
	 */
	public int returnsOffails(String cods);
	
	/**
	 *  查询全部终端类型信息
	 * @return
	 */
	public List<Terminaltype> selectTerminalTypes();
	
	/**
	 * 绑定终端里面的用户信息  （订货）
	 * @param terminalTypeIds [{"id":1,"num":1},{"id":2,"num":2},{"id":3,"num":3}]
	 * @param userId
	 * @return
	 */
	public int updateTerminalsUser(String terminalTypeIds,int userId);
	/**
	 * 添加命令历史信息
	 * @param commandhistory
	 * @return
	 */
	public int addCommandhistory(Commandhistory commandhistory);
	
	/**
	 * 根据terminalCode 得到terminal 的信息
	 * @param code
	 * @return
	 */
	public Terminal getTerminalByCode(String code);


	/**
	 * 删除终端
	 * @param code 终端编号
	 * @return
	 */
	int deleteTerminal(String code);

	/**
	 * 恢复终端
	 * @param code 终端编号
	 * @return
	 */
	int recoverTerminal(String code);
}
