/*
 * Driver record with a name, an idcard string, the owning customer id and the id of the user who
 * created it.
 */
package com.nortevex.db.pojo;

public class Driver {
	private Integer id;
	private String name;
	/**
	 * Kept as a String rather than a number, so any leading zeros are preserved.
	 */
	private String idcard;
	private Integer customerid;
	private Integer createrUserid;

	public Driver() {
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

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public Integer getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Integer customerid) {
		this.customerid = customerid;
	}

	public Integer getCreaterUserid() {
		return createrUserid;
	}

	public void setCreaterUserid(Integer createrUserid) {
		this.createrUserid = createrUserid;
	}
}
