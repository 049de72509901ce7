/*
 * Status envelope whose "Data" object wraps the competitor brand list, mapped by Gson from the
 * capitalized key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class CompetitorBrandListResponse extends BaseResponse {

	@SerializedName("Data")
	private CompetitorBrandListResponseData data;

	public CompetitorBrandListResponseData getData() {
		return data;
	}

	public void setData(CompetitorBrandListResponseData data) {
		this.data = data;
	}

}
