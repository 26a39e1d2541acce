/*
 * One customer-to-group link row, the record type CustomergroupMapper reads and writes. Its id is
 * the link's own key, separate from the customer and group ids.
 */
package com.nortevex.db.pojo;

public class Customergroup {
	private Integer id;
	private Integer customerid;
	private Integer groupid;

	public Customergroup() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Integer customerid) {
		this.customerid = customerid;
	}

	public Integer getGroupid() {
		return groupid;
	}

	public void setGroupid(Integer groupid) {
		this.groupid = groupid;
	}
}
