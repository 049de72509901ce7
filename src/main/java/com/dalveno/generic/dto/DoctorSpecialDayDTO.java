/*
 * Pairs the inherited base entity fields with a special-day reference and a day value, serialised
 * by Gson under SpecialDay and Day, with plain accessors and no validation.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorSpecialDayDTO extends BaseEntityDTO {

	@SerializedName("SpecialDay")
	private SpecialDayDTO specialDay;

	// Kept as a raw string, and nothing here parses it or checks its format.
	@SerializedName("Day")
	private String day;

	public String getDay() {
		return day;
	}

	public SpecialDayDTO getSpecialDay() {
		return specialDay;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setSpecialDay(SpecialDayDTO specialDay) {
		this.specialDay = specialDay;
	}

}
