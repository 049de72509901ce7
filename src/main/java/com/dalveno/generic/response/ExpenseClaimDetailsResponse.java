package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for one expense claim; the payload is read from the capitalised "Data" key.
 */
public class ExpenseClaimDetailsResponse extends BaseResponse {

	@SerializedName("Data")
	private ExpenseClaimDetailsResponseData data;

	public ExpenseClaimDetailsResponseData getData() {
		return data;
	}

	public void setData(ExpenseClaimDetailsResponseData data) {
		this.data = data;
	}
}
