/*
 * Carries a doctor id and a speciality id, mapped only through the Gson names DoctorId and
 * SpecialityId; it has no base class and no Jackson annotations, and either id may be null since
 * both are boxed.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Request to update speciality of a doctor
 */
public class UpdateDoctorSpecialityRequestDto {

	@SerializedName("DoctorId") private Long doctorId;
	@SerializedName("SpecialityId") private Long specialityId;

	public Long getDoctorId() {
		return this.doctorId;
	}

	public Long getSpecialityId() {
		return this.specialityId;
	}

	public void setDoctorId(final Long doctorId) {
		this.doctorId = doctorId;
	}

	public void setSpecialityId(final Long specialityId) {
		this.specialityId = specialityId;
	}

}
