/*
 * Adds a "Data" payload to the shared status envelope; its "CompetitorProduct" object holds one
 * competitor product, giving the JSON path Data.CompetitorProduct.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Competitor product details response
 */
public class CompetitorProductDetailsResponse extends BaseResponse {

	@SerializedName("Data")
	private CompetitorProductDetailsResponseData data;

	/**
	 * Returns data
	 */
	public CompetitorProductDetailsResponseData getData() {
		return data;
	}

	/**
	 * Sets Data
	 */
	public void setData(CompetitorProductDetailsResponseData data) {
		this.data = data;
	}
}
