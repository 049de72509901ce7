package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Records which user accompanies another on a tour date and shift. Null fields are omitted by
 * Jackson.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TourPlanAccompanyWithDTO extends BaseEntityDTO {

	// Both accompanyWith and user are UserDTO; swapping them reverses who accompanies whom.
	@SerializedName(value = "AccompanyWith")
	private UserDTO accompanyWith;
	@SerializedName(value = "Shift")
	private DailyShiftDTO shift;
	// The date is a plain string; no format is parsed or enforced here.
	@SerializedName(value = "TourDate")
	private String tourDate;
	@SerializedName(value = "User")
	private UserDTO user;

	public UserDTO getAccompanyWith() {
		return accompanyWith;
	}

	public DailyShiftDTO getShift() {
		return shift;
	}

	public String getTourDate() {
		return tourDate;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setAccompanyWith(UserDTO accompanyWith) {
		this.accompanyWith = accompanyWith;
	}

	public void setShift(DailyShiftDTO shift) {
		this.shift = shift;
	}

	public void setTourDate(String tourDate) {
		this.tourDate = tourDate;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
