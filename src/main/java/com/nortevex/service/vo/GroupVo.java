/*
 * Mutable bean for a group row: id, name, creator user id, creation time, deletion flag and a
 * customer name. Every field uses a wrapper or reference type, so an unset field reads as null
 * rather than 0 or false.
 */
package com.nortevex.service.vo;

import java.util.Date;

public class GroupVo {
	private Integer id;
	private String name;
	private Integer createrUserid;
	private Date createtime;
	/**
	 * Boolean rather than boolean, so getDel returns null until set, and unboxing that null throws
	 * NullPointerException.
	 */
	private Boolean del;
	private String customername;

	public GroupVo() {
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

	public String getCustomername() {
		return customername;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}
}
