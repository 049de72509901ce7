package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Extends the micro-service base, whose replies put the payload under lower-case "data".
 */
public class ValneBexListByMarketResponse extends BaseMicroServiceResponse {

	/**
	 * Lower-case key, in contrast with the "Data" key used by BaseResponse replies.
	 */
	@SerializedName("data")
	private ValneBexListByMarketResponseData data;

	public ValneBexListByMarketResponseData getData() {
		return data;
	}

	public void setData(ValneBexListByMarketResponseData data) {
		this.data = data;
	}

}
