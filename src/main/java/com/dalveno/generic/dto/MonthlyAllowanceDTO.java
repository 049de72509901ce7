package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Null fields are omitted from Jackson output, so an unset allowance is left out of the JSON
 * instead of being written as zero.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MonthlyAllowanceDTO extends BaseEntityDTO {

	@SerializedName("Allowance")
	private Double allowance;

	@SerializedName("Name")
	private String name;

	public Double getAllowance() {
		return allowance;
	}

	public String getName() {
		return name;
	}

	public void setAllowance(Double allowance) {
		this.allowance = allowance;
	}

	public void setName(String name) {
		this.name = name;
	}

}
