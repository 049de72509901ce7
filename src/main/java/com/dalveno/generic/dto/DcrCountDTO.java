/*
 * Holds two Integer counts for Gson under "DcrCount" and "DoctorCount"; with no Jackson
 * annotations, Jackson would name them "dcrCount" and "doctorCount" from the getters.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class DcrCountDTO {

	@SerializedName("DcrCount")
	private Integer dcrCount;
	@SerializedName("DoctorCount")
	private Integer doctorCount;

	public Integer getDcrCount() {
		return dcrCount;
	}

	public Integer getDoctorCount() {
		return doctorCount;
	}

	public void setDcrCount(Integer dcrCount) {
		this.dcrCount = dcrCount;
	}

	public void setDoctorCount(Integer doctorCount) {
		this.doctorCount = doctorCount;
	}

}
