/*
 * Pairs a doctor with a visit count; null fields are left out of Jackson output, and Jackson names
 * the keys from the getters.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class DcrSummaryByDoctorDTO extends BaseDTO {

	@SerializedName("Doctor")
	private DoctorDTO doctor;
	// Integer rather than int, so an absent count stays null instead of reading as zero.
	@SerializedName("VisitCount")
	private Integer visitCount;

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public Integer getVisitCount() {
		return visitCount;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setVisitCount(Integer visitCount) {
		this.visitCount = visitCount;
	}
}
