/*
 * Extends a secondary order line with a remaining quantity, using one JSON key for both Gson and
 * Jackson and a chainable setter.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerInvoiceDetailsDTO extends SecondaryOrderDetailDTO {

	@SerializedName("RemainingQuantity")
	private Double mRemainingQuantity;

	public CustomerInvoiceDetailsDTO() {
		super();
	}

	// Only the parent constructors read otherDto; mRemainingQuantity is not copied and stays null
	// until setRemainingQuantity is called.
	public CustomerInvoiceDetailsDTO(OrderDetailsBaseDTO otherDto) {
		super(otherDto);
	}

	@JsonProperty("RemainingQuantity")
	public Double getRemainingQuantity() {
		return mRemainingQuantity;
	}

	public CustomerInvoiceDetailsDTO setRemainingQuantity(Double remainingQuantity) {
		this.mRemainingQuantity = remainingQuantity;
		return this;
	}

}
