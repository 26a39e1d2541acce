/*
 * Implements the terminal domain operations by delegating to TerminalPersistence and
 * TvbandPersistence, both taken from PersistenceFactory when the object is built. Most methods
 * pass their arguments straight through and return the persistence result. The batch methods first
 * split a code string with StringUtils.getStrings and return 0 without touching the database when
 * it yields no codes. Deleting by code also removes the tvband rows for those codes, and recording
 * a command stamps its send time and status before storing it.
 */
package com.nortevex.domain.terminal.impl;

import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.terminal.Dterminal;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.persistence.TvbandPersistence;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;

import java.util.Date;
import java.util.List;

public class DterminalImpl implements Dterminal {
    private TerminalPersistence terminalPersistenceImpl= PersistenceFactory.createTerminalPersistence();
    private TvbandPersistence tvbandPersistenceImpl= PersistenceFactory.createTvbandPersistence();

    /**
     * 删除终端，先删除该终端编号关联的tvband记录
     */
    @Override
    public int deleteTerminalByCode(String code) {
        tvbandPersistenceImpl.deleteTvbandByTcode(code);
        terminalPersistenceImpl.deleteByPrimaryKey(code);
        // Returns 1 whatever the two delete calls report, so a code that matches nothing still
        // counts as success.
        return 1;
    }

    @Override
    public List<Terminal> selectTerminalsByUserId(int userId) {
        List<Terminal> list=terminalPersistenceImpl.selectTerminalsByUserId(userId);
        return list;
    }

    @Override
    public int updateUserIdOfTerminals(String tcode, int userId) {
        int num=terminalPersistenceImpl.updateUserIdOfTerminals(tcode,userId);
        return num;
    }

    /**
     * 更新终端
     * 
     */
    @Override
    public int updateTerminal(Terminal terminal) {
        int num = terminalPersistenceImpl.updateTerminal(terminal);
        return num;
    }

    @Override
    public Page<Terminal> getTerminalLists(int createerUserId, String jsonString) {
        Page<Terminal> page=terminalPersistenceImpl.getTerminalLists(createerUserId,jsonString);
        return page;
    }

    @Override
    public int updateTerminalStatus(int oldStatus, int newStatus) {
        int num=terminalPersistenceImpl.updateTerminalStatus(oldStatus,newStatus);
        return num;
    }

    @Override
    public int updatepartTerminalsStatus(String terminalCodes, int oldStatus, int newStatus) {
        // The codes in the string become the list; an empty result returns 0 at once, so no
        // statement runs with an empty list.
        List<String> list= StringUtils.getStrings(terminalCodes);
        if(list.size()==0)
            return 0;
        int p=terminalPersistenceImpl.updatepartTerminalsStatus(list,oldStatus,newStatus);
        return p;
    }

    @Override
    public List<Terminaltype> selectTerminalTypes() {
        List<Terminaltype> list= terminalPersistenceImpl.selectTerminalTypes();
        return list;
    }

    @Override
    public int updateTerminalsUser(String taCodes, int userId) {
        List<String> list=StringUtils.getStrings(taCodes);
        if(list.size()==0)
            return 0;
        int p=terminalPersistenceImpl.updatepartTerminalsUser(list,userId);
        return p;
    }

    @Override
    public int addCommandhistory(Commandhistory commandhistory) {
        // The send time comes from the clock at call time and the status is set to 1, replacing
        // any values the caller set.
        commandhistory.setSendTime(new Date());
        commandhistory.setStatus((byte)1);
        int num=terminalPersistenceImpl.addCommandhistory(commandhistory);
        return num;
    }

    @Override
    public int deleteTerminalsByCodes(String tcodes) {
        List<String> list=StringUtils.getStrings(tcodes);
        if(list.size()==0)
            return 0;
        // Terminal rows are deleted first, then each code's tvband rows one call at a time; the
        // returned count is the terminal delete's result alone.
        int num=terminalPersistenceImpl.deleteTerminalsByCodes(list);
        for(String s : list){
            tvbandPersistenceImpl.deleteTvbandByTcode(s);
        }
        return num;
    }

    @Override
    public int updateUserofTerminals(String oUserId, String taCodes, Integer userId) {
        // oUserId is parsed as a list of integer ids and taCodes as a list of codes; if either
        // list is empty the method returns 0 before any update.
        List<Integer> uList=StringUtils.ids(oUserId);
        if(uList.size()==0)
            return 0;
        List<String> codes=StringUtils.getStrings(taCodes);
        if(codes.size()==0)
            return 0;
        int num=terminalPersistenceImpl.updateUserofTerminals(uList,codes,userId);
        return num;
    }

    @Override
    public Terminal getTerminalByCode(String tCode) {
        Terminal terminal=terminalPersistenceImpl.getTerminalByCode(tCode);
        return terminal;
    }

    @Override
    public List<Terminal> selectTerminalsByVehicleId(int id) {
        List<Terminal> list=terminalPersistenceImpl.selectTerminalsByVehicleId(id);
        return list;
    }


	@Override
	public int deleteTerminals(String tcode) {
		// Unlike deleteTerminalByCode, this leaves tvband rows alone and returns the persistence
		// count.
		int num = terminalPersistenceImpl.deleteTerminals(tcode);
		return num;
	}

	@Override
	public int recoverTerminal(String tcode) {
		int num = terminalPersistenceImpl.recoverTerminal(tcode);
		return num;
	}
}
