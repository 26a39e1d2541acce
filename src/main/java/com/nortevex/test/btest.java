/*
 * Prints fields of two BuilderTest objects made through its Builder; the second sets only the
 * name.
 */
package com.nortevex.test;

public class btest {
	public static void main(String[] args) {
		BuilderTest bt = new BuilderTest.Builder().SetID(10).SetName("a10").build();
		System.out.println(bt.getId());
		System.out.println(bt.getName());
		
		BuilderTest ct = new BuilderTest.Builder().SetName("b10").build();
		System.out.println(ct.getName());
	}
}
