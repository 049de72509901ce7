/*
 * Carries a primary order list reply: the BaseResponse fields plus a "Data" object. Gson maps it
 * through the field and Jackson through the getter.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson ignores keys that have no matching property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrimaryOrderListResponse  extends BaseResponse{

	//region Data
	@SerializedName("Data")
	private PrimaryOrderListResponseData mData;

	@JsonProperty("Data")
	public PrimaryOrderListResponseData getData() {
		return mData;
	}

	public void setData(PrimaryOrderListResponseData data) {
		this.mData = data;
	}

	//endregion
}
