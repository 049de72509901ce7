/*
 * Holds one patient-type entry with an average patient count, the element type of
 * DoctorMarketDTO's patient list, with Gson keys from @SerializedName and no logic beyond plain
 * accessors.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorMarketPatientDTO extends BaseEntityDTO {
	
	@SerializedName("PatientType")
	private PatientTypeDTO patientType;
	
	@SerializedName("AveragePatientCount")
	private Integer averagePatientCount;

	// Null when unset, and no range check is applied.
	public Integer getAveragePatientCount() {
		return averagePatientCount;
	}

	public PatientTypeDTO getPatientType() {
		return patientType;
	}

	public void setAveragePatientCount(Integer averagePatientCount) {
		this.averagePatientCount = averagePatientCount;
	}

	public void setPatientType(PatientTypeDTO patientType) {
		this.patientType = patientType;
	}
	
	

}
