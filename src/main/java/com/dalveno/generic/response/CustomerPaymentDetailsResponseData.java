/*
 * Holds a single customer payment under the "CustomerPayment" key; Gson binds it through the field
 * annotation and Jackson through the getter annotation.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerPaymentDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerPaymentDetailsResponseData {

	/**
	 * Stays null if the key is missing or cased differently.
	 */
	@SerializedName("CustomerPayment")
	private CustomerPaymentDTO mCustomerPayment;

	@JsonProperty("CustomerPayment")
	public CustomerPaymentDTO getCustomerPayment() {
		return mCustomerPayment;
	}

	public void setCustomerPayment(CustomerPaymentDTO mCustomerPayment) {
		this.mCustomerPayment = mCustomerPayment;
	}

	
}
