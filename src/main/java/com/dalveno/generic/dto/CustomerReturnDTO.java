/*
 * Extends a return with a customer, a main-stock flag and a list of further returns, for both Gson
 * and Jackson. The list holds this same type, so each element can carry its own nested list.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerReturnDTO extends ReturnDTO {

	// Gson reads and writes this flag as "addToMainStock", while the getter's @JsonProperty makes
	// Jackson use "AddToMainStock", so the two libraries differ in key case here.
	@SerializedName("addToMainStock")
	private Boolean addToMainStock;
	@SerializedName("Customer")
	private CustomerDTO mCustomer;
	@SerializedName("List")
	private List<CustomerReturnDTO> mList;

	@JsonProperty("AddToMainStock")
	public Boolean getAddToMainStock() {
		return addToMainStock;
	}

	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	@JsonProperty("List")
	public List<CustomerReturnDTO> getList() {
		return mList;
	}

	// Returns void, so unlike the other setters in this class it cannot be chained.
	public void setAddToMainStock(Boolean addToMainStock) {
		this.addToMainStock = addToMainStock;
	}

	public CustomerReturnDTO setCustomer(CustomerDTO customer) {
		this.mCustomer = customer;
		return this;
	}

	public CustomerReturnDTO setList(List<CustomerReturnDTO> list) {
		this.mList = list;
		return this;
	}
}
