/*
 * Entry point whose main body is empty, so running it does nothing.
 */
package com.nortevex.test;

/**
 * 新客户测试
 */
public class testCustomer1 {
	
	public static void main(String[] args) {
		
	}
}
