/*
 * Holds one page of query results together with paging numbers and query parameters. pageNo and
 * pageSize default to 1 and 10. totalPage has no setter: it is recomputed only when the total
 * record count is set.
 */
package com.nortevex.utils;

import java.util.List;
import java.util.Map;

/**
 * 分页对象,由PageInterceptor填入查询结果和总条数
 */
public class Page<T> {
	private int pageNo = 1;// 当前页码
	private int pageSize = 10;// 每页条数
	private int totalRecord;// 总条数
	private int totalPage;// 总页数
	private Map<String, Object> params;// 查询条件
	private List<T> results;// 当前页的数据

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
		// Ceiling division: 25 records at size 10 gives (25+9)/10 = 3, and 0 records gives 0. A
		// pageSize of 0 or less yields 1. Set pageSize first, because changing it later does not
		// recompute totalPage.
		this.totalPage = pageSize > 0 ? (totalRecord + pageSize - 1) / pageSize : 1;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	public List<T> getResults() {
		return results;
	}

	public void setResults(List<T> results) {
		this.results = results;
	}
}
