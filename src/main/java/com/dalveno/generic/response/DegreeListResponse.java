/*
 * Wraps the academic degree list payload, which Gson reads from the key "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DegreeListResponse extends BaseResponse {

	@SerializedName("Data")
	private DegreeListResponseData data;

	public DegreeListResponseData getData() {
		return data;
	}

	public void setData(DegreeListResponseData data) {
		this.data = data;
	}

}
