/*
 * Describes a means of transport by name with an allowance per mileage, both mapped to capitalised
 * Gson names and omitted from Jackson output when null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Transport DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TransportDTO extends BaseEntityDTO {

	// Boxed Double so an unset allowance stays null instead of 0.0; no amount is computed from it
	// here.
	@SerializedName("AllowancePerMileage") private Double allowancePerMileage;
	@SerializedName("Name") private String name;

	public Double getAllowancePerMileage() {
		return this.allowancePerMileage;
	}

	public String getName() {
		return this.name;
	}

	public void setAllowancePerMileage(final Double allowancePerMileage) {
		this.allowancePerMileage = allowancePerMileage;
	}

	public void setName(final String name) {
		this.name = name;
	}

}
