package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseDTO; a summary row holding one doctor with that doctor's count and amount.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorOrderSummaryReportDTO extends BaseDTO {

	@SerializedName("Doctor")
	private DoctorDTO doctor;

	@SerializedName("Count")
	private Integer count;

	// Boxed Double, so an unset amount stays null and is left out of Jackson output.
	@SerializedName("Amount")
	private Double amount;

	public Double getAmount() {
		return amount;
	}

	public Integer getCount() {
		return count;
	}

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}	

}
