/*
 * Declares the database operations for Command records: insert, select, update and delete by an
 * Integer id, plus a list query by terminal type.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Command;

import java.util.List;

public interface CommandMapper {
	
	int deleteByPrimaryKey(Integer id);

    int insert(Command record);

    int insertSelective(Command record);

    Command selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Command record);

    int updateByPrimaryKey(Command record);
    
	List<Command> selectCommandsByTerminalType(int termialTypeId);//:根据终端类型ID获取命令列表
}
