/*
 * Adds a "Data" payload to the shared status envelope; its "Chemist" object carries return balance
 * details, giving the JSON path Data.Chemist.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Chemist return balance response
 */
public class ChemistReturnBalanceResponse extends BaseResponse {

	@SerializedName("Data")
	private ChemistReturnBalanceBalanceResponseData data;

	/**
	 * Returns data
	 */
	public ChemistReturnBalanceBalanceResponseData getData() {
		return data;
	}

	/**
	 * Sets Data
	 */
	public void setData(ChemistReturnBalanceBalanceResponseData data) {
		this.data = data;
	}
}
