/*
 * Wraps the market product sales target list under the capitalised "Data" key of a BaseResponse
 * reply, as read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MarketProductSalesTargetListResponse extends BaseResponse {
	@SerializedName("Data")
	private MarketProductSalesTargetListResponseData data;

	public MarketProductSalesTargetListResponseData getData() {
		return data;
	}

	public void setData(MarketProductSalesTargetListResponseData data) {
		this.data = data;
	}

}
