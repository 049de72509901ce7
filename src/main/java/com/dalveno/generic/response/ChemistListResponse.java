/*
 * Status envelope whose capitalized "Data" object holds the chemist list, read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ChemistListResponse extends BaseResponse{
	
	@SerializedName("Data")
	private ChemistListResponseData data;

	public ChemistListResponseData getData() {
		return data;
	}

	public void setData(ChemistListResponseData data) {
		this.data = data;
	}

}
