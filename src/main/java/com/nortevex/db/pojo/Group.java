/*
 * Group record holding an id, a name, the creator's user id, the creation time and a del flag;
 * GroupMapper maps rows to it.
 */
package com.nortevex.db.pojo;

import java.util.Date;

public class Group {
	private Integer id;
	private String name;
	private Integer createrUserid;
	private Date createtime;
	/**
	 * A boxed Boolean, so it has three states: true, false and unset null.
	 */
	private Boolean del;

	public Group() {
	}

	/**
	 * Fills the id, name and creator only; createtime and del stay null.
	 */
	public Group(Integer id, String name, Integer createrUserid) {
		this.id = id;
		this.name = name;
		this.createrUserid = createrUserid;
	}

	/**
	 * Fills only the id and the del flag, leaving the name, creator and time null.
	 */
	public Group(Integer id, Boolean del) {
		this.id = id;
		this.del = del;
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

	public Integer getCreaterUserid() {
		return createrUserid;
	}

	public void setCreaterUserid(Integer createrUserid) {
		this.createrUserid = createrUserid;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}
}
