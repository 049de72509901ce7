/*
 * Status envelope whose "Data" object wraps the competitor product list, mapped by Gson from the
 * capitalized key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class CompetitorProductListResponse extends BaseResponse {

	@SerializedName("Data")
	private CompetitorProductListResponseData data;

	public CompetitorProductListResponseData getData() {
		return data;
	}

	public void setData(CompetitorProductListResponseData data) {
		this.data = data;
	}

}
