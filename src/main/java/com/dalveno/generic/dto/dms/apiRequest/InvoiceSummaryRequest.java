/*
 * Holds the paging, filter and search values of an invoice summary query, with Gson annotations
 * mapping each field to its JSON key. All fields are plain stored values with no validation.
 */
package com.dalveno.generic.dto.dms.apiRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Invoice Summary Request
 */
public class InvoiceSummaryRequest {

	@SerializedName("marketIdList")
	private List<Long> marketIdList;

	/**
	 * The JSON keys differ from the Java names here: page is read from and written to
	 * "pageNumber", and pageSize to "recordsPerPage".
	 */
	@SerializedName("pageNumber")
	private Integer page;

	@SerializedName("recordsPerPage")
	private Integer pageSize;

	@SerializedName("searchKey")
	private String searchKey;

	@SerializedName("roleId")
	private Long roleId;

	/**
	 * Both dates stay as raw strings; no format or ordering is parsed or checked.
	 */
	@SerializedName("fromDate")
	private String fromDate;

	@SerializedName("toDate")
	private String toDate;

	public String getFromDate() {
		return fromDate;
	}

	/**
	 * 
	 * @return the marketIdList
	 */
	public List<Long> getMarketIdList() {
		return marketIdList;
	}

	/**
	 * Unboxes the Integer field, so calling this before a page is set throws NullPointerException;
	 * getPageSize behaves the same way.
	 */
	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public Long getRoleId() {
		return roleId;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public String getToDate() {
		return toDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * 
	 * @param marketIdList the marketIdList to set
	 */
	public void setMarketIdList(List<Long> marketIdList) {
		this.marketIdList = marketIdList;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
}
