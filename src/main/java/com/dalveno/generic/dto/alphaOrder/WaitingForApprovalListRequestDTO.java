package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Filter and paging body for the waiting-for-approval list request. Boxed types and lists stay
 * null when unset, and Gson leaves null fields out of the JSON by default, so an unset filter is
 * not sent.
 */
public class WaitingForApprovalListRequestDTO {

	/** To be used to filer Approve/forward status if choose any. */
	@SerializedName("approveFilter")
	private String approveFilter;

	/** To be used to filer by chemist */
	@SerializedName("chemistId")
	private Long chemistId;

	/** To be used to filer by depots ids.Can be passed multiple */
	@SerializedName("depotIds")
	private List<Long> depotIds;

	/** To be used to filter by forward by role id */
	@SerializedName("forwardedByRoleId")
	private Long forwardedByRoleId;

	/**
	 * Sent as the raw string given; its format is not checked here.
	 */
	@SerializedName("fromDate")
	private String fromDate;

	/** To be used to filer by invoice type */
	@SerializedName("invoiceTypeId")
	private Long invoiceTypeId;

	/** To be used to filer by markets */
	@SerializedName("marketFilters")
	private List<Long> marketFilters;

	/** To be used to filer by MIO */
	@SerializedName("mioId")
	private Long mioId;

	/** To be used to filer by MPOs.Can be passed multiple */
	@SerializedName("mpoIds")
	private List<Long> mpoIds;

	/** To be used in pagination */
	@SerializedName("pageNumber")
	private Integer pageNumber;

	/** To be used to filer by Product ids */
	@SerializedName("productIdList")
	private List<Long> productIdList;

	/** To be used in pagination */
	@SerializedName("recordsPerPage")
	private Integer recordsPerPage;
	
	/** To be used to identify the request */
	@SerializedName("requestId")
	private String requestId;

	/** To be used to filer by sale type */
	@SerializedName("saleType")
	private String saleType;

	/** To be used to search */
	@SerializedName("searchId")
	private String searchId;

	/** To be used to filer order status if choose any. */
	@SerializedName("statusFilter")
	private String statusFilter;

	/**
	 * Sent as the raw string given, like fromDate, with no check here that it falls after
	 * fromDate.
	 */
	@SerializedName("toDate")
	private String toDate;

	public String getApproveFilter() {
		return approveFilter;
	}

	public Long getChemistId() {
		return chemistId;
	}

	public List<Long> getDepotIds() {
		return depotIds;
	}

	public Long getForwardedByRoleId() {
		return forwardedByRoleId;
	}

	public String getFromDate() {
		return fromDate;
	}

	public Long getInvoiceTypeId() {
		return invoiceTypeId;
	}

	public List<Long> getMarketFilters() {
		return marketFilters;
	}

	public Long getMioId() {
		return mioId;
	}

	public List<Long> getMpoIds() {
		return mpoIds;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public List<Long> getProductIdList() {
		return productIdList;
	}

	public Integer getRecordsPerPage() {
		return recordsPerPage;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getSaleType() {
		return saleType;
	}

	public String getSearchId() {
		return searchId;
	}

	public String getStatusFilter() {
		return statusFilter;
	}

	public String getToDate() {
		return toDate;
	}

	public void setApproveFilter(String approveFilter) {
		this.approveFilter = approveFilter;
	}

	public void setChemistId(Long chemistId) {
		this.chemistId = chemistId;
	}

	/**
	 * Stores the caller's list without copying, so later changes to that list change what is sent.
	 */
	public void setDepotIds(List<Long> depotIds) {
		this.depotIds = depotIds;
	}

	public void setForwardedByRoleId(Long forwardedByRoleId) {
		this.forwardedByRoleId = forwardedByRoleId;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setInvoiceTypeId(Long invoiceTypeId) {
		this.invoiceTypeId = invoiceTypeId;
	}

	public void setMarketFilters(List<Long> marketFilters) {
		this.marketFilters = marketFilters;
	}

	public void setMioId(Long mioId) {
		this.mioId = mioId;
	}

	public void setMpoIds(List<Long> mpoIds) {
		this.mpoIds = mpoIds;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setProductIdList(List<Long> productIdList) {
		this.productIdList = productIdList;
	}

	public void setRecordsPerPage(Integer recordsPerPage) {
		this.recordsPerPage = recordsPerPage;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public void setStatusFilter(String statusFilter) {
		this.statusFilter = statusFilter;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
}
