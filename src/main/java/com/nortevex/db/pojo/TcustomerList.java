/*
 * Extends Tcustomer with filter and paging fields, which fastjson fills from the request JSON in
 * CustomerPersisitenceImpl.
 */
package com.nortevex.db.pojo;

/**
 * 客户列表的查询条件和查询结果
 */
public class TcustomerList extends Tcustomer {
	/**
	 * Separate from the inherited createrUserid; CustomerPersisitenceImpl overwrites this one with
	 * the caller's user id.
	 */
	private Integer creater_userid;// 创建者id,查询条件
	private Integer pageNo;
	private Integer pageSize;
	private Integer startIndex;// 分页起始行

	/**
	 * 根据页码和每页条数计算分页起始行
	 */
	public void countIndex(Integer pageNo, Integer pageSize) {
		this.startIndex = (pageNo - 1) * pageSize;
	}

	public Integer getCreater_userid() {
		return creater_userid;
	}

	public void setCreater_userid(Integer creater_userid) {
		this.creater_userid = creater_userid;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(Integer startIndex) {
		this.startIndex = startIndex;
	}
}
