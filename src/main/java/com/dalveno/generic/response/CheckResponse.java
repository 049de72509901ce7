/*
 * Status envelope whose payload is read from the "build" key rather than "Data", unlike the other
 * BaseResponse subclasses here.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class CheckResponse extends BaseResponse{

	@SerializedName("build")
	private CheckResponseData data;

	public CheckResponseData getData() {
		return data;
	}

	public void setData(CheckResponseData data) {
		this.data = data;
	}

	
}
