/*
 * Adds a "Data" payload to the shared status envelope; its "Chemist" object holds balance details,
 * mapped by Gson through SerializedName.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Chemist Balance Response
 */
public class ChemistBalanceResponse extends BaseResponse {

	@SerializedName("Data")
	private ChemistBalanceResponseData data;

	/**
	 * Returns Data
	 */
	public ChemistBalanceResponseData getData() {
		return data;
	}

	/**
	 * Sets Data
	 */
	public void setData(ChemistBalanceResponseData data) {
		this.data = data;
	}
}
