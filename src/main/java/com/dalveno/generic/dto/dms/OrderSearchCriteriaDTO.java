/*
 * Carries order search filters for Gson, adding a date range, chemist, invoice type, market list,
 * and approval and status filters to the paging fields inherited from PageCriteria. Gson also
 * reads and writes the inherited pageNumber and recordsPerPage keys alongside these.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * PageCriteria is not Serializable, so Java serialization skips pageNumber and recordsPerPage.
 * After deserialization PageCriteria's no-arg constructor runs and leaves them null.
 */
public class OrderSearchCriteriaDTO extends PageCriteria implements Serializable {

	@SerializedName("approveFilter")
	private String approveFilter;

	@SerializedName("chemistId")
	private Long chemistId;

	@SerializedName("fromDate")
	private String fromDate;

	@SerializedName("invoiceTypeId")
	private Long invoiceTypeId;

	/**
	 * List of market ids; null when absent, with no check for empty or duplicate entries.
	 */
	@SerializedName("marketFilters")
	private List<Long> marketFilters;

	@SerializedName("statusFilter")
	private String statusFilter;

	@SerializedName("toDate")
	private String toDate;

	public OrderSearchCriteriaDTO() {
		super();
	}

	public String getApproveFilter() {
		return approveFilter;
	}

	public Long getChemistId() {
		return chemistId;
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

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setInvoiceTypeId(Long invoiceTypeId) {
		this.invoiceTypeId = invoiceTypeId;
	}

	public void setMarketFilters(List<Long> marketFilters) {
		this.marketFilters = marketFilters;
	}

	public void setStatusFilter(String statusFilter) {
		this.statusFilter = statusFilter;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
