/*
 * Links a survey record to one doctor: its only own field is a DoctorDTO, added to those inherited
 * from BaseEntityDTO. Gson uses the key Doctor; Jackson ignores @SerializedName and names the
 * property from getDoctor and the mapper's settings.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SurveyForDoctorDTO extends BaseEntityDTO {

	@SerializedName(value = "Doctor")
	private DoctorDTO doctor;

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

}
