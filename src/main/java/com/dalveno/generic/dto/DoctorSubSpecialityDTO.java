/*
 * Pairs the inherited base entity fields with a single sub-speciality reference, keyed
 * SubSpeciality for Gson; it has no behaviour beyond the getter and setter, and Jackson drops the
 * field when it is null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorSubSpecialityDTO extends BaseEntityDTO {

	@SerializedName("SubSpeciality")
	private SubSpecialityDTO subSpeciality;

	public SubSpecialityDTO getSubSpeciality() {
		return subSpeciality;
	}

	public void setSubSpeciality(SubSpecialityDTO subSpeciality) {
		this.subSpeciality = subSpeciality;
	}

}
