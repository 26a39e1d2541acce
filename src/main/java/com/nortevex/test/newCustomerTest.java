/*
 * JUnit test that calls nonUseCustomerByCustomerId with id 4 and prints the returned int.
 */
package com.nortevex.test;

import com.nortevex.service.impl.JsdCustomerImpl;

import org.junit.Test;

public class newCustomerTest {
	@Test
	public void nonCustomerByCustomerId() {
		JsdCustomerImpl jsdCustomerImpl = new JsdCustomerImpl();
		int num = jsdCustomerImpl.nonUseCustomerByCustomerId(4);
		System.out.println(num);
	}
}
