/*
 * Wraps market level hierarchy data under the capitalised "Data" key of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MarketLevelListResponse extends BaseResponse {
	@SerializedName("Data")
	private MarketLevelListResponseData data;

	public MarketLevelListResponseData getData() {
		return data;
	}

	public void setData(MarketLevelListResponseData data) {
		this.data = data;
	}

}
