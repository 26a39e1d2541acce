/*
 * Terminal record keyed by its String code, with a name, a type id, the owner's user id, a status
 * byte, a del flag, and creation and update times.
 */
package com.nortevex.db.pojo;

import java.util.Date;

public class Terminal {
	/**
	 * The primary key, passed to TerminalMapper.selectByPrimaryKey and deleteByPrimaryKey.
	 */
	private String code;
	private String name;
	private Integer typeid;
	/**
	 * The owner's user id, the value TerminalMapper.updateUserIdOfTerminals receives as userId
	 * together with a code.
	 */
	private Integer userId;
	/**
	 * A Byte status, while TerminalMapper's status updates take their old and new values as int.
	 */
	private Byte status;
	private Boolean del;
	private Date createtime;
	private Date updatetime;

	public Terminal() {
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getTypeid() {
		return typeid;
	}

	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Byte getStatus() {
		return status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
}
