/*
 * Carries a sales return list reply built on BaseMicroServiceResponse, with the payload under the
 * lowercase "data" key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SalesReturnListResponse extends BaseMicroServiceResponse {

	// region Data
	@SerializedName("data")
	private SalesReturnListResponseData data;

	public SalesReturnListResponseData getData() {
		// Null if "data" is absent.
		return data;
	}

	public void setData(SalesReturnListResponseData data) {
		this.data = data;
	}
	// endregion
}
