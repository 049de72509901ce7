/*
 * Inner payload of the delivery advice response, holding a single customer delivery object rather
 * than a list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps one delivery challan under the "CustomerDelivery" key; unknown fields are ignored
 * by Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryAdviceResponseData {

	/**
	 * Gson matches this key case-sensitively by default, so a lowercase "customerDelivery" in the
	 * JSON leaves the field null.
	 */
	@SerializedName("CustomerDelivery")
	private CustomerDeliveryDTO mCustomerDelivery;

	@JsonProperty("CustomerDelivery")
	public CustomerDeliveryDTO getCustomerDelivery() {
		return mCustomerDelivery;
	}

	public void setCustomerDelivery(CustomerDeliveryDTO mCustomerDelivery) {
		this.mCustomerDelivery = mCustomerDelivery;
	}

}
