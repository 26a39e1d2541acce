/*
 * Customer record holding a name, an admin user id, a creator user id, a creation time and a del
 * flag, with constructors that fill only part of it.
 */
package com.nortevex.db.pojo;

import java.util.Date;

import com.nortevex.service.vo.CustomerVo;

public class Tcustomer {
	private Integer id;
	private String customername;
	private Integer adminid;
	private Integer createrUserid;
	private Date createtime;
	private Boolean del;

	public Tcustomer() {
	}

	/**
	 * Copies only the name from customerVo; a null customerVo throws NullPointerException.
	 * addCustoemr then sets the creator, the creation time and del=false, leaving id and adminid
	 * null.
	 */
	public Tcustomer(CustomerVo customerVo) {
		this.customername = customerVo.getName();
	}

	/**
	 * Fills the id and del only; every other field stays null.
	 */
	public Tcustomer(Integer id, Boolean del) {
		this.id = id;
		this.del = del;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCustomername() {
		return customername;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public Integer getAdminid() {
		return adminid;
	}

	public void setAdminid(Integer adminid) {
		this.adminid = adminid;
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
