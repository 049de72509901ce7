/*
 * Carries a primary order details reply: the BaseResponse fields plus the "Data" object. The key
 * is named "Data" for Gson on the field and for Jackson on the getter.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrimaryOrderDetailsResponse extends BaseResponse {
	
	// region DATA
	@SerializedName("Data")
	private PrimaryOrderDetailsResponseData data;

	@JsonProperty("Data")
	public PrimaryOrderDetailsResponseData getData() {
		return data;
	}

	public void setData(PrimaryOrderDetailsResponseData data) {
		this.data = data;
	}
	// endregion

}
