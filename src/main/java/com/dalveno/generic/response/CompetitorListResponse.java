/*
 * Status envelope whose "Data" object wraps the competitor list, mapped by Gson from the
 * capitalized key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class CompetitorListResponse extends BaseResponse {

	@SerializedName("Data")
	private CompetitorListResponseData data;

	public CompetitorListResponseData getData() {
		return data;
	}

	public void setData(CompetitorListResponseData data) {
		this.data = data;
	}
}
