/*
 * JUnit test that fetches history locations for id 1 between the epoch and now, then prints each
 * record's address.
 */
package com.nortevex.test;

import com.nortevex.db.pojo.Historylocation;
import com.nortevex.service.JsdVehicle;
import com.nortevex.service.impl.JsdVehicleImpl;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class VehicleTest {
	
	@Test
	public void selectHistorylocationsBy() {
		JsdVehicle jsdVehicleImpl = new JsdVehicleImpl();
		// Date(0) is the Unix epoch, so the queried range runs from there up to the current
		// moment.
		Date start = new Date(0);
		Date end = new Date();
		List<Historylocation> selectHistorylocationsBy = jsdVehicleImpl.selectHistorylocationsBy(1, start, end);
		for (Historylocation historylocation : selectHistorylocationsBy) {
			System.out.println(historylocation.getAddr());
		}
	}

}
