/*
 * Declares MyBatis mapper operations for Historylocation records: create, read, update and delete
 * by primary key, plus a lookup by vehicle id within a date range.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Historylocation;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HistorylocationMapper {

	int deleteByPrimaryKey(Integer id);

    int insert(Historylocation record);
    
    int insertSelective(Historylocation record);
    
    Historylocation selectByPrimaryKey(Integer record);
    
    int updateByPrimaryKeySelective(Historylocation record);
    
    int updateByPrimaryKey(Historylocation record);

	List<Historylocation> selectHistorylocationsByVehicleId(@Param("vehicleId")int vehicleId, @Param("start") Date start,
			@Param("end") Date end);
	
}
