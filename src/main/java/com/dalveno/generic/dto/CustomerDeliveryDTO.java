/*
 * Carries one delivery to a customer as JSON, adding the customer, the delivery lines, and linked
 * invoices and returns to the fields inherited from DeliveryDTO. Gson reads the field-level names
 * and Jackson reads the getter-level names. These match, so both libraries use the same keys. Each
 * setter returns this, so calls can be chained.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unknown keys in incoming JSON are skipped rather than failing, and null properties are left out
 * of output. The listed inherited keys are written first; Customer, DetailList, InvoiceList and
 * ReturnList are not listed, so they follow them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class CustomerDeliveryDTO extends DeliveryDTO {

	@SerializedName("Customer")
	private CustomerDTO mCustomer;
	@SerializedName("DetailList")
	private List<CustomerDeliveryDetailsDTO> mDetailList;
	@SerializedName("InvoiceList")
	private List<CustomerInvoiceDTO> mInvoiceList;
	@SerializedName("ReturnList")
	private List<CustomerReturnDTO> mReturnList;

	/**
	 * @return the customer
	 */
	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	/**
	 * @return the detailList
	 */
	@JsonProperty("DetailList")
	public List<CustomerDeliveryDetailsDTO> getDetailList() {
		return mDetailList;
	}

	/**
	 * @return the invoiceList
	 */
	@JsonProperty("InvoiceList")
	public List<CustomerInvoiceDTO> getInvoiceList() {
		return mInvoiceList;
	}

	/**
	 * @return the returnList
	 */
	@JsonProperty("ReturnList")
	public List<CustomerReturnDTO> getReturnList() {
		return mReturnList;
	}

	/**
	 * @param customer the customer to set
	 */
	public CustomerDeliveryDTO setCustomer(CustomerDTO customer) {
		// Stores the reference as given, so later changes to the passed customer show up here. It
		// returns this to allow chains such as setCustomer(c).setDetailList(d).
		mCustomer = customer;
		return this;
	}

	/**
	 * @param detailList the detailList to set
	 */
	public CustomerDeliveryDTO setDetailList(List<CustomerDeliveryDetailsDTO> detailList) {
		mDetailList = detailList;
		return this;
	}

	/**
	 * @param invoiceList the invoiceList to set
	 */
	public CustomerDeliveryDTO setInvoiceList(List<CustomerInvoiceDTO> invoiceList) {
		mInvoiceList = invoiceList;
		return this;
	}

	/**
	 * @param returnList the returnList to set
	 */
	public CustomerDeliveryDTO setReturnList(List<CustomerReturnDTO> returnList) {
		mReturnList = returnList;
		return this;
	}

}
