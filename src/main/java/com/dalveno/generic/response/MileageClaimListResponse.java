/*
 * Wraps the mileage claim list under the capitalised "Data" key of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MileageClaimListResponse extends BaseResponse {
	@SerializedName("Data")
	private MileageClaimListResponseData data;

	public MileageClaimListResponseData getData() {
		return data;
	}

	public void setData(MileageClaimListResponseData data) {
		this.data = data;
	}

}
