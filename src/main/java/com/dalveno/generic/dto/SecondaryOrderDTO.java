/*
 * Models a secondary order as an OrderBaseDTO plus the customer and a list of
 * SecondaryOrderDetailDTO lines. Getters carry the same keys Gson uses, so both libraries agree on
 * Customer and SecondaryOrderDetailList, and setters return this so fields can be set in a chain.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SecondaryOrderDTO extends OrderBaseDTO {
	// Both fields start null, so a new order has no detail list rather than an empty one, and
	// callers must check before iterating.
	@SerializedName("Customer")
	private CustomerDTO mCustomer = null;
	@SerializedName("SecondaryOrderDetailList")
	private List<SecondaryOrderDetailDTO> mSecondaryOrderDetailList = null;

	public SecondaryOrderDTO(){
		super();
	}

	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	@JsonProperty("SecondaryOrderDetailList")
	public List<SecondaryOrderDetailDTO> getSecondaryOrderDetailList() {
		return mSecondaryOrderDetailList;
	}

	public SecondaryOrderDTO setCustomer(CustomerDTO mCustomer) {
		this.mCustomer = mCustomer;
		return this;
	}

	// Keeps the given list by reference without copying it.
	public SecondaryOrderDTO setSecondaryOrderDetailList(List<SecondaryOrderDetailDTO> mSecondaryOrderDetailList) {
		this.mSecondaryOrderDetailList = mSecondaryOrderDetailList;
		return this;
	}
}
