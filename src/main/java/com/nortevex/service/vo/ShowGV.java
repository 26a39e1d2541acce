/*
 * Node record with an Integer id, parent id and name, like the typed variant but without a type;
 * pId may stay null.
 */
package com.nortevex.service.vo;

public class ShowGV {
	private Integer id;
	private Integer pId;
	private String name;

	public ShowGV() {
	}

	public ShowGV(Integer id, Integer pId, String name) {
		this.id = id;
		this.pId = pId;
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getPId() {
		return pId;
	}

	public void setPId(Integer pId) {
		this.pId = pId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
