/*
 * Terminal service that forwards each call to one Dterminal domain object and returns its result
 * unchanged. The three return-workflow methods have no domain method of their own. They call
 * updatepartTerminalsStatus with fixed status pairs: returns passes 0 then 2, returnsOfSuccess
 * passes 2 then 3, and returnsOffails passes 2 then 0. The two outcome methods therefore pass as
 * their first status the value that returns passes second. The only state is the shared Dterminal
 * field.
 */
package com.nortevex.service.impl;

import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.terminal.Dterminal;
import com.nortevex.service.JsdTerminal;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * 终端管理业务实现类
 * 
 */
public class JsdTerminalImpl implements JsdTerminal{
	
	/**
	 * Created once per service instance by DomainFactory, and every method below goes through this
	 * same object.
	 */
	private com.nortevex.domain.terminal.Dterminal dterminalImpl=DomainFactory.createDterminal();
	
	@Override
	public int deleteTerminalByCode(String uniqueCode) {
		int num=dterminalImpl.deleteTerminalByCode(uniqueCode);
		return num;
	}

	/**
	 * 由用户的id找到terminal
	 * @param userId 用户id
	 * @return 
	 */
	@Override
	public List<Terminal> selectTerminalsByUserId(int userId) {
	   List<Terminal> list = dterminalImpl.selectTerminalsByUserId(userId);
	   return list;
	}
	
	@Override
	public int updateUserIdOfTerminals(String terminalIds, int userId) {
		int num=dterminalImpl.updateUserIdOfTerminals( terminalIds,userId);
		return num;
	}

	/**
	 * 修改终端
	 * @param terminal 终端信息
	 * @return
	 */
	@Override
	public int updateTerminal(Terminal terminal) {
		int num = dterminalImpl.updateTerminal(terminal);
		return num;
	}
	
	@Override
	public Page<Terminal> getTerminalLists(int userId, String url) {
		Page<Terminal> page=dterminalImpl.getTerminalLists( userId, url); 
		return page;
	}
	
	@Override
	public int updateTerminalStatus(int oldStatus, int newStatus) {
		int num=dterminalImpl.updateTerminalStatus(oldStatus, newStatus);
		return num;
	}
	
	
	@Override
	public int returns(String codes) {
		// Passes 0 then 2 for the given codes. Both outcome methods below pass 2 as their first
		// number.
		int num=dterminalImpl.updatepartTerminalsStatus( codes,0, 2);
		return num;
	}
	
	@Override
	public int returnsOfSuccess(String code) {
		// Same codes string format as returns. Passes 2 then 3.
		int num=dterminalImpl.updatepartTerminalsStatus( code,2, 3);
		return num;
	}
	
	@Override
	public int returnsOffails(String cods) {
		// Passes 2 then 0, so the second status equals the first one that returns passes.
		int num=dterminalImpl.updatepartTerminalsStatus( cods,2, 0);
		return num;
	}
	
	@Override
	public List<Terminaltype> selectTerminalTypes() {
		List<Terminaltype> types=dterminalImpl.selectTerminalTypes();
		return types;
	}
	
	@Override
	public int updateTerminalsUser(String terminalTypeIds, int userId) {
		int num=dterminalImpl.updateTerminalsUser(terminalTypeIds, userId);
		return num;
	}
	
	@Override
	public int addCommandhistory(Commandhistory commandhistory) {
		int num=dterminalImpl.addCommandhistory(commandhistory);
		return num;
	}
	
	@Override
	public int deleteTerminalsByCodes(String codes) {
		int num=dterminalImpl.deleteTerminalsByCodes(codes);
		return num;
	}
	
	@Override
	public int updateUserofTerminals(String oUserIds, String terminals, Integer nUserId) {
		int num=dterminalImpl.updateUserofTerminals(oUserIds, terminals, nUserId);
		return num;
	}

	@Override
	public Terminal getTerminalByCode(String code) {
		Terminal terminal=dterminalImpl.getTerminalByCode(code);
		return terminal;
	}

	@Override
	public List<Terminal> selectTerminalsByVehicleId(int vehicleId) {
		List<Terminal> t=dterminalImpl.selectTerminalsByVehicleId(vehicleId);
		return t;
	}


	


	/**
	 * 删除终端
	 * @param code 终端编号
	 * @return
	 */
	@Override
	public int deleteTerminal(String code) {
		// The singular public name maps to the plural domain method deleteTerminals, called with a
		// single code.
		int num = dterminalImpl.deleteTerminals(code);
		return num;
	}

	/**
	 * 恢复终端
	 * @param code 终端编号
	 * @return
	 */
	@Override
	public int recoverTerminal(String code) {
		// Delegates to the domain layer's recoverTerminal and returns its count unchanged.
		int num = dterminalImpl.recoverTerminal(code);
		return num;
	}
}
