/*
 * Holds a single name string behind a getter and setter.
 */
package com.nortevex.service.vo;

public class CustomerVo {
	private String name;

	public CustomerVo() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
