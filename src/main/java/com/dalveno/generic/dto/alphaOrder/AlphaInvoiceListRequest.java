/*
 * Carries the filters and paging values for an invoice-list query, each field tied to a JSON key
 * by Gson's @SerializedName. Every field is a boxed number, a String or a List, so any of them can
 * be left null; with Gson's default settings null fields are left out of the JSON it writes, so
 * unset filters are simply not sent. The class only holds values and checks none of them, such as
 * whether the page values are positive or whether fromDate comes before toDate.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlphaInvoiceListRequest {
	
	@SerializedName("chemistId")
	private Long chemistId;
	
	@SerializedName("deliveryPersonId")
	private Long deliveryPersonId;
	
	/**
	 * Several depots can be given at once; an empty list still serializes as [] rather than being
	 * left out, unlike null.
	 */
	@SerializedName("depotIds")
	private List<Long> depotIds;
	
	/**
	 * Dates go out as the strings set here, with no formatting or parsing, so callers must supply
	 * the format the receiver expects.
	 */
	@SerializedName("fromDate")
	private String fromDate;
	
	@SerializedName("invoiceTypeId")
	private Long invoiceTypeId;
	
	@SerializedName("marketFilters")
	private List<Long> marketFilters;
	
	@SerializedName("mioId")
	private Long mioId;
	
	/**
	 * Integer rather than int so the page can stay unset instead of going out as 0; this class
	 * does not fix whether numbering starts at 0 or 1.
	 */
	@SerializedName("pageNumber")
	private Integer pageNumber;
	
	@SerializedName("productIdList")
	private List<Long> productIdList;
	
	/**
	 * Works with pageNumber to choose the page size; no bound is applied here.
	 */
	@SerializedName("recordsPerPage")
	private Integer recordsPerPage;
	
	@SerializedName("requestId")
	private String requestId;
	
	@SerializedName("saleType")
	private String saleType;
	
	@SerializedName("searchId")
	private String searchId;
	
	@SerializedName("statusFilter")
	private String statusFilter;
	
	@SerializedName("toDate")
	private String toDate;

	public Long getChemistId() {
		return chemistId;
	}

	public Long getDeliveryPersonId() {
		return deliveryPersonId;
	}

	public List<Long> getDepotIds() {
		return depotIds;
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

	public void setChemistId(Long chemistId) {
		this.chemistId = chemistId;
	}

	public void setDeliveryPersonId(Long deliveryPersonId) {
		this.deliveryPersonId = deliveryPersonId;
	}

	/**
	 * Keeps the caller's list reference, so changes made to that list before serialization appear
	 * in the request.
	 */
	public void setDepotIds(List<Long> depotIds) {
		this.depotIds = depotIds;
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

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	/**
	 * Like the other list setters, stores the reference given, including null, which then leaves
	 * "productIdList" out of the JSON.
	 */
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

	/**
	 * Paired with fromDate; no order between the two is checked here.
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
}
