/*
 * Gson maps the "Data" object of a per-doctor visit summary reply into
 * DoctorVisitSummaryByDoctorResponseData; an absent key leaves getData returning null.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorVisitSummaryByDoctorResponse extends BaseResponse {

	@SerializedName("Data")
	private DoctorVisitSummaryByDoctorResponseData data;

	public DoctorVisitSummaryByDoctorResponseData getData() {
		return data;
	}

	public void setData(DoctorVisitSummaryByDoctorResponseData data) {
		this.data = data;
	}
}
