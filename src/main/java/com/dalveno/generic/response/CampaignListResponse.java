/*
 * Status envelope whose "Data" object wraps a campaign list; Gson maps it by key, and no Jackson
 * annotation is declared here.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class CampaignListResponse extends BaseResponse{

	@SerializedName("Data")
	private CampaignListResponseData data;

	public CampaignListResponseData getData() {
		return data;
	}

	public void setData(CampaignListResponseData data) {
		this.data = data;
	}
}
