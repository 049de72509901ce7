/*
 * Carries a doctor id and a designation id, mapped only through the Gson names DoctorId and
 * DesignationId; it has no base class and no Jackson annotations, and either id may be null since
 * both are boxed.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * request to update designation of a doctor
 */
public class UpdateDoctorDesignationRequestDto {

	@SerializedName("DesignationId") private Long designationId;
	@SerializedName("DoctorId") private Long doctorId;

	public Long getDesignationId() {
		return this.designationId;
	}

	public Long getDoctorId() {
		return this.doctorId;
	}

	public void setDesignationId(final Long designationId) {
		this.designationId = designationId;
	}

	public void setDoctorId(final Long doctorId) {
		this.doctorId = doctorId;
	}

}
