/*
 * Gson maps the "Data" object of a per-product visit summary reply into
 * DoctorVisitSummaryByProductResponseData, read back with getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorVisitSummaryByProductResponse extends BaseResponse {

	@SerializedName("Data")
	private DoctorVisitSummaryByProductResponseData data;

	public DoctorVisitSummaryByProductResponseData getData() {
		return data;
	}

	public void setData(DoctorVisitSummaryByProductResponseData data) {
		this.data = data;
	}

}
