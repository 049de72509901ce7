package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerRaltaTraDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps one delivery challan under the "CustomerRaltaTra" key; unknown fields are ignored
 * by Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryAdviceResponseData {

	@SerializedName("CustomerRaltaTra")
	private CustomerRaltaTraDTO mCustomerRaltaTra;

	@JsonProperty("CustomerRaltaTra")
	public CustomerRaltaTraDTO getCustomerRaltaTra() {
		// Null when the key is missing; callers must check before reading the challan.
		return mCustomerRaltaTra;
	}

	public void setCustomerRaltaTra(CustomerRaltaTraDTO mCustomerRaltaTra) {
		this.mCustomerRaltaTra = mCustomerRaltaTra;
	}

}
