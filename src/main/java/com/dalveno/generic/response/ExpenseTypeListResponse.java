/*
 * Gson maps the "Data" object of an expense type list reply into ExpenseTypeListResponseData, read
 * via getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExpenseTypeListResponse extends BaseResponse {

	@SerializedName("Data")
	private ExpenseTypeListResponseData data;

	public ExpenseTypeListResponseData getData() {
		return data;
	}

	public void setData(ExpenseTypeListResponseData data) {
		this.data = data;
	}

}
