/*
 * Holds one page of query results with the total record count and a page count, which is either
 * set directly or computed from records and page size.
 */
package com.nortevex.service.vo;

import java.util.List;

/**
 * 分装查询到的数据的类
 */
public class PageModel<E> {
	private List<E> list;// 查询到的数据信息
	private int totalRecords;// 总共有多少数据
	private int TotalPages; // 总页数

	/**
	 * 获取总页数
	 * 
	 * @param TotalPages
	 * @param pageSize
	 * @return 总页数，pageSize为0时返回1
	 */
	public int getTotalPages(int TotalPages, int pageSize) {
		try {
			// Ceiling division: 21 records at size 10 gives (21+9)/10 = 3 pages; a pageSize of 0
			// throws ArithmeticException, so 1 is returned.
			return (totalRecords + pageSize - 1) / pageSize;

		} catch (Exception e) {
			System.out.println("你输入的pageSize可能为0");
		}
		return 1;
	}

	public List<E> getList() {
		return list;
	}

	public void setList(List<E> list) {
		this.list = list;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public int getTotalPages() {
		return TotalPages;
	}

	public void setTotalPages(int totalPages) {
		TotalPages = totalPages;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

}
