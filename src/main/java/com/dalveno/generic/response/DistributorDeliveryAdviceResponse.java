/*
 * Wraps the delivery advice payload, a DistributorDeliveryAdviceResponseData holding one delivery,
 * under "Data" for both JSON libraries.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown top-level keys are dropped by Jackson rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryAdviceResponse extends BaseResponse {

	/**
	 * Gson's key comes from this annotation, because the field name itself is mData.
	 */
	@SerializedName("Data")
	private DistributorDeliveryAdviceResponseData mData;

	/**
	 * Jackson would derive "data" from the getter; this keeps the capital D so that both libraries
	 * agree.
	 */
	@JsonProperty("Data")
	public DistributorDeliveryAdviceResponseData getData() {
		return mData;
	}

	public void setData(DistributorDeliveryAdviceResponseData data) {
		this.mData = data;
	}

}
