/*
 * Holds market-level data for a doctor as a plain data holder: each value sits in a private boxed
 * field behind a getter and setter, with no checks or defaults. Gson maps every field to the
 * capitalised JSON key in its @SerializedName, and a nested list of patient entries travels with
 * it under DoctorMarketPatientList.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * When Jackson writes this object, null fields are left out and the listed inherited properties
 * are written ahead of this class's own.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorMarketDTO extends BaseEntityDTO {

	@SerializedName("Market")
	private MarketDTO market;

	@SerializedName("TopDoctor")
	private Boolean topDoctor;

	@SerializedName("Weight")
	private Integer weight;

	@SerializedName("Category")
	private DoctorCategoryDTO category;

	@SerializedName("AveragePrescriptionCount")
	private Integer averagePrescriptionCount;

	@SerializedName("DcrAllowed")
	private Boolean DcrAllowed;

	@SerializedName("DoctorMarketPatientList")
	private List<DoctorMarketPatientDTO> doctorMarketPatientList;

	public Integer getAveragePrescriptionCount() {
		return averagePrescriptionCount;
	}

	public DoctorCategoryDTO getCategory() {
		return category;
	}

	// Returns null when the key was absent, so unboxing this straight into a boolean throws
	// NullPointerException.
	public Boolean getDcrAllowed() {
		return DcrAllowed;
	}

	// Returns the stored list itself, so a caller's changes to it show up in this DTO.
	public List<DoctorMarketPatientDTO> getDoctorMarketPatientList() {
		return doctorMarketPatientList;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public Boolean getTopDoctor() {
		return topDoctor;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setAveragePrescriptionCount(Integer averagePrescriptionCount) {
		this.averagePrescriptionCount = averagePrescriptionCount;
	}

	public void setCategory(DoctorCategoryDTO category) {
		this.category = category;
	}

	public void setDcrAllowed(Boolean dcrAllowed) {
		DcrAllowed = dcrAllowed;
	}

	public void setDoctorMarketPatientList(List<DoctorMarketPatientDTO> doctorMarketPatientList) {
		this.doctorMarketPatientList = doctorMarketPatientList;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setTopDoctor(Boolean topDoctor) {
		this.topDoctor = topDoctor;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}



}
