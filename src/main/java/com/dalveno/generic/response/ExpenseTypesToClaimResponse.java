/*
 * Unlike the BaseResponse replies keyed "Data", this BaseMicroServiceResponse reply reads
 * lowercase "data" as a JSON array. Gson loads it straight into ExpenseTypeToClaimDto items, with
 * no wrapper data class.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ExpenseTypeToClaimDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpenseTypesToClaimResponse extends BaseMicroServiceResponse {

	@SerializedName("data")
	private List<ExpenseTypeToClaimDto> data;

	public List<ExpenseTypeToClaimDto> getData() {
		return data;
	}

	public void setData(List<ExpenseTypeToClaimDto> data) {
		this.data = data;
	}
}
