/*
 * Node record shaped like the typed node but with every field, ids included, held as a String. Ids
 * therefore need not be numeric.
 */
package com.nortevex.service.vo;

public class ShowGVT {
	private String id;
	private String pId;
	private String name;
	private String type;

	public ShowGVT() {
	}

	public ShowGVT(String id, String pId, String name, String type) {
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPId() {
		return pId;
	}

	public void setPId(String pId) {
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
