package com.nortevex.persistence;

import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.utils.Page;

import java.util.List;

public interface TerminalPersistence {

	int deleteTerminalByCustomerId(Integer customerId);

	int deleteTerminalByUserId(Integer userId);

	int deleteAllTerminalByCustomerId(Integer customerId);

	int deleteByPrimaryKey(String terminalCode);

	int deleteTerminalByVehicleId(int vehicleId);

	int selectTerminalCountByUserId(int userId);

	List<Terminal> selectTerminalsByUserId(int userId);

	//给userId授权终端
	int updateUserIdOfTerminals(String terminalCode, int userId);

	int updateTerminal(Terminal terminal);

	Page<Terminal> getTerminalLists(int userId, String queryCondition);

	int updateTerminalStatus(int code, int paramType);

	int updatepartTerminalsStatus(List<String> terminalCodeList, int paramType1, int userId);

	List<Terminaltype> selectTerminalTypes();

	int updatepartTerminalsUser(List<String> terminalCodeList, int userId);

	int addCommandhistory(Commandhistory commandhistory);

	int deleteTerminalsByCodes(List<String> terminalCodeList);

	int updateUserofTerminals(List<Integer> userIdList, List<String> terminalCodeList, Integer userId);

	Terminal getTerminalByCode(String terminalCode);

	List<Terminal> selectTerminalsByVehicleId(int vehicleId);


}
