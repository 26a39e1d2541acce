package com.nortevex.persistence;

import com.nortevex.db.pojo.Tvband;

import java.util.ArrayList;
import java.util.List;

public interface TvbandPersistence {

	int deleteTvbandByCustomerId(Integer customerId);

	int deleteTvbandByTcode(String TCode);

	int deleteTvbandByVehicleId(int vehicleId);

	int insertTvbandsByList(ArrayList<Tvband> tvbands);

	List<Tvband> selectTvbandsByVehicleId(int vehicleId);

	int delelteTvbandByVC(String tCode, Integer vehicleId);
	
}
