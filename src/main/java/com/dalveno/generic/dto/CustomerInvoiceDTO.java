/*
 * Carries a customer invoice for Gson and Jackson, adding invoice lines, a display status, a
 * status and a secondary order id to what SecondaryOrderDTO holds. Each field's @SerializedName
 * and its getter's @JsonProperty give the same key, so both libraries read and write identical
 * keys. Setters return this, so an invoice can be built in one chained expression.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson skips unknown input keys, leaves null properties out of its output, and writes the
 * listed keys first in the given order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerInvoiceDTO extends SecondaryOrderDTO {

	// The setter stores the caller's list itself rather than a copy, so later changes to that list
	// show up in this invoice.
	@SerializedName("CustomerInvoiceDetailList")
	private List<CustomerInvoiceDetailsDTO> mCustomerInvoiceDetailList;
	@SerializedName("DisplayStatus")
	private String mDisplayStatus;
	@SerializedName("SecondaryOrderId")
	private Long mSecondaryOrderId;
	@SerializedName("Status")
	private String mStatus;

	@JsonProperty("CustomerInvoiceDetailList")
	public List<CustomerInvoiceDetailsDTO> getCustomerInvoiceDetailList() {
		return mCustomerInvoiceDetailList;
	}

	@JsonProperty("DisplayStatus")
	public String getDisplayStatus() {
		return mDisplayStatus;
	}

	@JsonProperty("SecondaryOrderId")
	public Long getSecondaryOrderId() {
		return mSecondaryOrderId;
	}

	@JsonProperty("Status")
	public String getStatus() {
		return mStatus;
	}

	public CustomerInvoiceDTO setCustomerInvoiceDetailList(List<CustomerInvoiceDetailsDTO> customerInvoiceDetailList) {
		this.mCustomerInvoiceDetailList = customerInvoiceDetailList;
		return this;
	}

	public CustomerInvoiceDTO setDisplayStatus(String displayStatus) {
		this.mDisplayStatus = displayStatus;
		return this;
	}

	public CustomerInvoiceDTO setSecondaryOrderId(Long secondaryOrderId) {
		this.mSecondaryOrderId = secondaryOrderId;
		return this;
	}

	public CustomerInvoiceDTO setStatus(String status) {
		this.mStatus = status;
		return this;
	}
}
