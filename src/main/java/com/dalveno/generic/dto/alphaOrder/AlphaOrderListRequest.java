/*
 * Carries the filter criteria for fetching a page of orders, on top of the paging fields inherited
 * from PageCriteria, and Gson turns it into JSON using the annotated keys. Every filter is a
 * wrapper type or a list, so an unset filter stays null. With Gson's default settings, null fields
 * are left out of the JSON, so an unset filter is simply not sent.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.dalveno.generic.dto.dms.PageCriteria;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlphaOrderListRequest extends PageCriteria {
	/**
	 * The approve and status filters are free-form strings. This class does not check their
	 * values.
	 */
	@SerializedName("approveFilter")
	private String approveFilter;
	@SerializedName("chemistId")
	private Long chemistId;
	/**
	 * Both list setters keep the caller's list itself rather than a copy. Editing that list after
	 * setting it also changes what this request sends.
	 */
	@SerializedName("depotIds")
	private List<Long> depotIds;
	@SerializedName("forwardedByRoleId")
	private Long forwardedByRoleId;
	/**
	 * The dates are plain strings, passed through exactly as given. No format or order between
	 * fromDate and toDate is checked here.
	 */
	@SerializedName("fromDate")
	private String fromDate;
	@SerializedName("invoiceTypeId")
	private Long invoiceTypeId;
	@SerializedName("marketFilters")
	private List<Long> marketFilters;
	@SerializedName("searchId")
	private Long searchId;
	@SerializedName("statusFilter")
	private String statusFilter;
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

	public Long getSearchId() {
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

	public void setSearchId(Long searchId) {
		this.searchId = searchId;
	}

	public void setStatusFilter(String statusFilter) {
		this.statusFilter = statusFilter;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
