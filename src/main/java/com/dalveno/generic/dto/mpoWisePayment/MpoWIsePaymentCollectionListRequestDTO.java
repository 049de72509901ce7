/*
 * Holds the filter and paging values for a payment-collection list query as plain fields. Each
 * field is bound by a Gson @SerializedName annotation to a JSON key of the same spelling, and the
 * class has no logic, validation or defaults, so every field stays null until a setter or Gson
 * fills it.
 */
package com.dalveno.generic.dto.mpoWisePayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MpoWIsePaymentCollectionListRequestDTO {

	@SerializedName("userId")
	private Long userId;

	@SerializedName("mpoId")
	private Long mpoId;

	/**
	 * The setter stores the caller's list reference and the getter returns that same object, so
	 * changes made to the list after it is set show up in this DTO.
	 */
	@SerializedName("marketIdList")
	private List<Long> marketIdList;

	/**
	 * Both dates are kept as raw strings; nothing here parses them or checks that fromDate comes
	 * before toDate.
	 */
	@SerializedName("fromDate")
	private String fromDate;

	@SerializedName("toDate")
	private String toDate;

	@SerializedName("depotId")
	private Long depotId;

	/**
	 * These are wrapper Integers, so an absent page number or page size stays null rather than 0,
	 * and whoever reads them must handle that case.
	 */
	@SerializedName("pageNumber")
	private Integer pageNumber;

	@SerializedName("recordsPerPage")
	private Integer recordsPerPage;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("approveFilter")
	private String approveFilter;

	@SerializedName("scrollNumber")
	private String scrollNumber;

	public String getApproveFilter() {
		return approveFilter;
	}

	public Long getDepotId() {
		return depotId;
	}

	public String getFromDate() {
		return fromDate;
	}

	public List<Long> getMarketIdList() {
		return marketIdList;
	}

	public Long getMpoId() {
		return mpoId;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public Integer getRecordsPerPage() {
		return recordsPerPage;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getScrollNumber() {
		return scrollNumber;
	}

	public String getToDate() {
		return toDate;
	}

	public Long getUserId() {
		return userId;
	}

	public void setApproveFilter(String approveFilter) {
		this.approveFilter = approveFilter;
	}

	public void setDepotId(Long depotId) {
		this.depotId = depotId;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setMarketIdList(List<Long> marketIdList) {
		this.marketIdList = marketIdList;
	}

	public void setMpoId(Long mpoId) {
		this.mpoId = mpoId;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setRecordsPerPage(Integer recordsPerPage) {
		this.recordsPerPage = recordsPerPage;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setScrollNumber(String scrollNumber) {
		this.scrollNumber = scrollNumber;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
