/*
 * Node record with an id, a parent id in pId, a name and a type string, filled either by the
 * four-argument constructor or by setters.
 */
package com.nortevex.service.vo;

public class ShowCGV {
	private Integer id;
	private Integer pId;
	private String name;
	private String type;

	public ShowCGV() {
	}

	public ShowCGV(Integer id, Integer pId, String name, String type) {
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.type = type;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * JavaBeans introspection derives the property name PId from getPId, not pId.
	 */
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
