/*
 * JUnit test that passes whenever constructing a JsdVehicleImpl throws nothing.
 */
package com.nortevex.test;

import com.nortevex.service.impl.JsdVehicleImpl;

import org.junit.Test;

public class TestMark {
	@Test
	public void selectTmarkTypeById(){
		new JsdVehicleImpl();
	}
	
}
