package com.nortevex.db.dao;

import com.nortevex.db.pojo.Terminal;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TerminalMapper {

	int selectTerminalCountByUserId(int userId);
	
	Terminal selectByPrimaryKey(String code);
    
    int deleteByPrimaryKey(String code);
    
    int deleteTerminalByCustomerId(Integer customerId);
    
    int deleteTerminalByUserId(Integer userId);
    
    int deleteAllTerminalByCustomerId(Integer customerId);
    
    int deleteTerminalByVehicleId(int vehicleId);

    int insert(Terminal record);

    int insertSelective(Terminal record);

    int updateByPrimaryKeySelective(Terminal record);

    int updateByPrimaryKey(Terminal record);

	List<Terminal> selectTerminalsByUserId(int userId);

	int updateUserIdOfTerminals(@Param("code")String code, @Param("userId")int userId);

	int updateDelofTerminalsBycode(String tcode);

	int recoverTerminal(String code);
	
}
