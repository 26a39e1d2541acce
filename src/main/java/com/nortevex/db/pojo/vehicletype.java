/*
 * Vehicle type row holding an id and a name, both nullable.
 */
package com.nortevex.db.pojo;

public class vehicletype {
	private Integer id;
	private String name;

	public vehicletype() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
