/*
 * Declares persistence operations for Tvband rows: access by id, batch insert from a list, lookup
 * by vehicle, and deletion scoped by customer, by tcode, by vehicle, or by a tcode and vehicle
 * pair.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tvband;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TvbandMapper {
    Tvband selectByPrimaryKey(Integer id);

    int deleteByPrimaryKey(Integer id);
    
    int deleteTvbandByCustomerId(Integer customerId);
    
    int deleteTvbandByTcode(String tcode);
    
    int deleteTvbandByVehicleId(Integer vehicleId);
    
    /**
     * The Java argument tcode is exposed to the SQL as code, so the mapped statement must refer to
     * it by that name.
     */
    int deleteTvbandByVC(@Param("code") String tcode,@Param("vehicleId") Integer vehicleId);
    
    int insert(Tvband record);

    int insertSelective(Tvband record);

    int updateByPrimaryKeySelective(Tvband record);

    int updateByPrimaryKey(Tvband record);
    
    /**
     * Requires an ArrayList, so callers holding another List type must copy it first.
     */
    int insertTvbandsByList(ArrayList<Tvband> list);
    
    List<Tvband> selectTvbandsByVehicleId(Integer vehicleId);
}
