/*
 * Wraps the distributor bank account list payload under "Data", using the same key for Gson and
 * Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips keys it does not know instead of failing on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorBankAccountListResponse extends BaseResponse {

	/**
	 * The m prefix would give Gson the key "mData"; the annotation maps it to "Data".
	 */
	@SerializedName("Data")
	private DistributorBankAccountListResponseData mData;


	/**
	 * Renames the Jackson property, setter included, to "Data" instead of the "data" taken from
	 * the getter.
	 */
	@JsonProperty("Data")
	public DistributorBankAccountListResponseData getData() {
		return mData;
	}

	public void setData(DistributorBankAccountListResponseData data) {
		this.mData = data;
	}

}
