/*
 * Adds to the base entity fields a single nested InstituteDTO, read and written under the Gson key
 * "Institute" and left out by Jackson while null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for `InstituteDoctor`
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class InstituteDoctorDTO extends BaseEntityDTO {
	@SerializedName("Institute")
	private InstituteDTO institute;

	public InstituteDTO getInstitute() {
		return institute;
	}

	public void setInstitute(InstituteDTO institute) {
		this.institute = institute;
	}
}
