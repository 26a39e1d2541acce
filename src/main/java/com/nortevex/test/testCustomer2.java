/*
 * JUnit test that asks CustomerImpl for customers matching 1 and prints how many came back.
 */
package com.nortevex.test;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.domain.customer.impl.CustomerImpl;

import java.util.List;

import org.junit.Test;

public class testCustomer2 {
	@Test
	public void selectTcustomersByCnA(){//根据级别去客户
		CustomerImpl customerImpl = new CustomerImpl();
		List<Tcustomer> a=customerImpl.selectTcustomersByCnA(1);
		// A null list would throw NullPointerException here.
		System.out.println(a.size());
	}

}
