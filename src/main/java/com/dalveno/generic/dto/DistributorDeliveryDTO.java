/*
 * Adds three list properties to DeliveryDTO (delivery detail rows, invoices and returns), mapped
 * for Gson by field name and for Jackson by getter. Each setter stores the given list itself and
 * returns this for chaining, and each getter returns that same list.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lists here start as null, so with NON_NULL they are absent from Jackson output until set.
 * All other properties are inherited from DeliveryDTO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {
		"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorDeliveryDTO extends DeliveryDTO {

	// None of the three list names is in the order list, so Jackson writes them after the listed
	// inherited properties.
	@SerializedName("DetailList")
	private List<DistributorDeliveryDetailsDTO> mDetailList;
	@SerializedName("InvoiceList")
	private List<DistributorInvoiceDTO> mInvoiceList;
	@SerializedName("ReturnList")
	private List<DistributorReturnDTO> mReturnList;

	@JsonProperty("DetailList")
	public List<DistributorDeliveryDetailsDTO> getDetailList() {
		return mDetailList;
	}

	@JsonProperty("InvoiceList")
	public List<DistributorInvoiceDTO> getInvoiceList() {
		return mInvoiceList;
	}

	@JsonProperty("ReturnList")
	public List<DistributorReturnDTO> getReturnList() {
		return mReturnList;
	}

	// Setting one list leaves the other two untouched. Passing null later removes DetailList from
	// Jackson output again.
	public DistributorDeliveryDTO setDetailList(List<DistributorDeliveryDetailsDTO> detailList) {
		this.mDetailList = detailList;
		return this;
	}

	public DistributorDeliveryDTO setInvoiceList(List<DistributorInvoiceDTO> invoiceList) {
		this.mInvoiceList = invoiceList;
		return this;
	}

	public DistributorDeliveryDTO setReturnList(List<DistributorReturnDTO> returnList) {
		this.mReturnList = returnList;
		return this;
	}

}
