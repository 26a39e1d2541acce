package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tvband;

import java.util.ArrayList;

public interface TvbandMapper {

	Tvband selectByPrimaryKey(Integer id);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteTvbandByCustomerId(Integer customerId);
    
    int deleteTvbandByTcode(String tcode);
    
    int deleteTvbandByVehicleId(Integer vehicleId);

    int insert(Tvband record);

    int insertSelective(Tvband record);

    int updateByPrimaryKeySelective(Tvband record);

    int updateByPrimaryKey(Tvband record);
    
    int insertTvbandsByList(ArrayList<Tvband> tvbands);
}
