package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape as the delivery advice data: one challan under "CustomerDelivery"; extra
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryDetailsResponseData {

	@SerializedName("CustomerDelivery")
	private CustomerDeliveryDTO mCustomerDelivery;

	@JsonProperty("CustomerDelivery")
	public CustomerDeliveryDTO getCustomerDelivery() {
		// Null when the key is missing; callers must check before reading the challan.
		return mCustomerDelivery;
	}

	public void setCustomerDelivery(CustomerDeliveryDTO mCustomerDelivery) {
		this.mCustomerDelivery = mCustomerDelivery;
	}

	
}
