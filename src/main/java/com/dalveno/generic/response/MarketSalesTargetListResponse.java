/*
 * Wraps the market sales target list under the capitalised "Data" key of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MarketSalesTargetListResponse extends BaseResponse {
	@SerializedName("Data")
	private MarketSalesTargetListResponseData data;

	public MarketSalesTargetListResponseData getData() {
		return data;
	}

	public void setData(MarketSalesTargetListResponseData data) {
		this.data = data;
	}

}
