/*
 * Declares insert, select, update and delete by Integer id for Terminaltype records, plus one
 * unfiltered listing.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Terminaltype;

import java.util.List;

public interface TerminaltypeMapper {
	
    int deleteByPrimaryKey(Integer id);

    int insert(Terminaltype record);

    int insertSelective(Terminaltype record);

    Terminaltype selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Terminaltype record);

    int updateByPrimaryKey(Terminaltype record);
    
    /**
     * Takes no arguments, so any filtering or ordering comes from the mapped SQL, not from the
     * caller.
     */
    List<Terminaltype> selectTerminalTypes();
}
