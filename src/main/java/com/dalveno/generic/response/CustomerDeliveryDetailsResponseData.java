package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerRaltaTraDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape as the delivery advice data: one challan under "CustomerRaltaTra"; extra
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryDetailsResponseData {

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
