/*
 * Wraps a single nested speciality object on top of the shared base entity fields; Gson maps it
 * under the Speciality key, and Jackson omits it when null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorSpecialityDTO extends BaseEntityDTO {

	@SerializedName("Speciality")
	private SpecialityDTO speciality;

	public SpecialityDTO getSpeciality() {
		return speciality;
	}

	public void setSpeciality(SpecialityDTO speciality) {
		this.speciality = speciality;
	}

}
