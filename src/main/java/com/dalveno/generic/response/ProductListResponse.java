/*
 * Carries a product list reply: the BaseResponse fields plus the "Data" object, mapped for both
 * Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown keys. When Jackson writes this object, the properties named in the order
 * list come first, in that order, and any other properties follow them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "Data", "StatusCode", "StatusMessage", "Timestamp" })
public class ProductListResponse extends BaseResponse {

	// region Data
	@SerializedName("Data")
	private ProductListResponseData mData;

	@JsonProperty("Data")
	public ProductListResponseData getData() {
		return mData;
	}

	public void setData(ProductListResponseData data) {
		this.mData = data;
	}
	// endregion

}
