/*
 * Holds a single customer return under the "CustomerReturn" key, the one-item counterpart of the
 * return list payload.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerReturnDetailsResponseData {

	/**
	 * Gson leaves this null when the key is absent; Jackson reads the same key through the getter.
	 */
	@SerializedName("CustomerReturn")
	private CustomerReturnDTO mCustomerReturn;

	@JsonProperty("CustomerReturn")
	public CustomerReturnDTO getCustomerReturn() {
		return mCustomerReturn;
	}

	public void setCustomerReturn(CustomerReturnDTO mCustomerReturn) {
		this.mCustomerReturn = mCustomerReturn;
	}

	

	
}
