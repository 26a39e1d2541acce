/*
 * MyBatis mapper for terminals, keyed by the String code rather than an integer id. It offers
 * single, per-owner, per-vehicle and batch operations over codes.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Terminal;
import com.nortevex.utils.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TerminalMapper {
	
	
    int selectTerminalCountByUserId(int createUserId);
	
	//:单个车辆上绑定的终端（OBD,Mbox）
	List<Terminal> selectTerminalsByVehicleId(int iVehicle);
	
	/**
	 * The key is the terminal code, matching Terminal.code.
	 */
	Terminal selectByPrimaryKey(String code);
	
    int deleteByPrimaryKey(String code);
    
    int deleteTerminalByCustomerId(Integer customerId);
    
    int deleteTerminalByUserId(Integer createUserId);
    
    int deleteAllTerminalByCustomerId(Integer id);
    
    int deleteTerminalByVehicleId(int iVehicle);

    int insert(Terminal record);

    int insertSelective(Terminal record);

    int updateByPrimaryKeySelective(Terminal record);

    int updateByPrimaryKey(Terminal record);
    
    List<Terminal> selectTerminalsByUserId(int UserId);//根据用户Id,查询拥有的终端
    
    int updateUserIdOfTerminals(@Param("code") String code,@Param("userId") int userId);
    
    List<Terminal> getTerminalLists(Page<Terminal> page);//获取终端列表，分页
    
    int updateTerminalStatus(@Param("oldStatus") int oldStatus,@Param("newStatus") int newStatus);
    
    /**
     * The code list is bound under the name strings, not codes, so the statement must refer to it
     * by that name.
     */
    int updatepartTerminalsStatus(@Param("strings") List<String> codes,@Param("oldStatus") int oldStatus,
    		@Param("newStatus")int newStatus);
    
    int updatepartTerminalsUser(@Param("codes") List<String> codes, @Param("userId") int createUserId);
    
    /**
     * A lone unannotated List is exposed to the statement under MyBatis's default collection name.
     */
    int deleteTerminalsByCodes(List<String> codes);
    
    /**
     * Uses three named bindings: oList for the user ids, codes for the terminal codes and nUserId
     * for the new owner, which may be null because it is an Integer.
     */
    int updateUserofTerminals(@Param("oList") List<Integer> userids,@Param("codes") List<String> codelist, 
    		@Param("nUserId") Integer createUserId);


	int updateDelofTerminalsBycode(String tcode);

	int recoverTerminal(String code);
}
