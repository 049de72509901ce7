/*
 * Gson maps the "Data" object of a visit-type list reply into DoctorVisitTypeListResponseData,
 * returned by getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorVisitTypeListResponse extends BaseResponse {

	@SerializedName("Data")
	private DoctorVisitTypeListResponseData data;

	public DoctorVisitTypeListResponseData getData() {
		return data;
	}

	public void setData(DoctorVisitTypeListResponseData data) {
		this.data = data;
	}

}
