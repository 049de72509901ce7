package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for the expense claim list; the payload is read from the capitalised "Data" key.
 */
public class ExpenseClaimListResponse extends BaseResponse {

	@SerializedName("Data")
	private ExpenseClaimListResponseData data;

	public ExpenseClaimListResponseData getData() {
		return data;
	}

	public void setData(ExpenseClaimListResponseData data) {
		this.data = data;
	}

}
