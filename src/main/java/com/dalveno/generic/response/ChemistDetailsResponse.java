/*
 * Status envelope whose "Data" object wraps one chemist record, giving the JSON path Data.Chemist.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ChemistDetailsResponse extends BaseResponse {

	@SerializedName("Data")
	private ChemistDetailsResponseData data;

	public ChemistDetailsResponseData getData() {
		return data;
	}

	public void setData(ChemistDetailsResponseData data) {
		this.data = data;
	}

	
}
