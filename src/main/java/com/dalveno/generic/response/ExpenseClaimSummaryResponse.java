package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExpenseClaimSummaryResponse extends BaseResponse {

	@SerializedName("Data")
	private ExpenseClaimSummaryResponseData data;

	public ExpenseClaimSummaryResponseData getData() {
		return data;
	}

	public void setData(ExpenseClaimSummaryResponseData data) {
		this.data = data;
	}

}
