/*
 * JUnit test that runs deleteTfence(1, 1) on a new JsdFenceImpl and passes unless an exception
 * escapes.
 */
package com.nortevex.test;

import com.nortevex.service.JsdFence;
import com.nortevex.service.impl.JsdFenceImpl;

import org.junit.Test;

public class TestFence {
	@Test
	public void deleteFence() {
		JsdFence  jsdFenceImpl=new JsdFenceImpl();
		jsdFenceImpl.deleteTfence(1, 1);
	}
}
