/*
 * JUnit test that asks the vehicle service for ShowVT rows for user id 1 and the codes "A,B,C",
 * printing each row.
 */
package com.nortevex.test;

import com.nortevex.service.JsdVehicle;
import com.nortevex.service.impl.JsdVehicleImpl;
import com.nortevex.service.vo.ShowVT;

import java.util.List;

import org.junit.Test;

/**
 * 车辆区域查询测试
 */
public class VehicleRangeQueryTest {

	@Test
	public void se() {
		JsdVehicle jsdVehicleImpl = new JsdVehicleImpl();
		String codes = "A,B,C";
		List<ShowVT> list = jsdVehicleImpl.selectVTByUserId(1, codes);
		// Printing is skipped when no list comes back.
		if (list != null) {//输出测试
			for (ShowVT showVT : list) {
				System.out.println(showVT);
			}
		}

	}
}
