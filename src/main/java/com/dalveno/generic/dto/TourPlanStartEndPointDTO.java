package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Tour Plan Start/End Point DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TourPlanStartEndPointDTO extends BaseEntityDTO {

	// Start and end points can each be a chemist or a doctor; this class allows any mix of the
	// four, including all null.
	@SerializedName("EndChemist") private ChemistDTO endChemist;
	@SerializedName("EndDoctor") private DoctorDTO endDoctor;
	@SerializedName("StartChemist") private ChemistDTO startChemist;
	@SerializedName("StartDoctor") private DoctorDTO startDoctor;
	// The tour date is kept as a raw string with no format enforced.
	@SerializedName("TourDate") private String tourDate;
	@SerializedName("User") private UserDTO user;

	public ChemistDTO getEndChemist() {
		return this.endChemist;
	}

	public DoctorDTO getEndDoctor() {
		return this.endDoctor;
	}

	public ChemistDTO getStartChemist() {
		return this.startChemist;
	}

	public DoctorDTO getStartDoctor() {
		return this.startDoctor;
	}

	public String getTourDate() {
		return this.tourDate;
	}

	public UserDTO getUser() {
		return this.user;
	}

	public void setEndChemist(final ChemistDTO endChemist) {
		this.endChemist = endChemist;
	}

	public void setEndDoctor(final DoctorDTO endDoctor) {
		this.endDoctor = endDoctor;
	}

	public void setStartChemist(final ChemistDTO startChemist) {
		this.startChemist = startChemist;
	}

	public void setStartDoctor(final DoctorDTO startDoctor) {
		this.startDoctor = startDoctor;
	}

	public void setTourDate(final String tourDate) {
		this.tourDate = tourDate;
	}

	public void setUser(final UserDTO user) {
		this.user = user;
	}

}
