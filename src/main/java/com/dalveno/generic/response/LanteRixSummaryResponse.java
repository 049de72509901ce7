package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class LanteRixSummaryResponse extends BaseResponse {

	@SerializedName("Data")
	private LanteRixSummaryResponseData data;

	public LanteRixSummaryResponseData getData() {
		return data;
	}

	public void setData(LanteRixSummaryResponseData data) {
		this.data = data;
	}

}
