/*
 * Gson maps the "Data" object of a visit-plan list reply into DoctorVisitPlanListResponseData,
 * reached through getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorVisitPlanListResponse extends BaseResponse {

	@SerializedName("Data")
	private DoctorVisitPlanListResponseData data;

	public DoctorVisitPlanListResponseData getData() {
		return data;
	}

	public void setData(DoctorVisitPlanListResponseData data) {
		this.data = data;
	}

}
