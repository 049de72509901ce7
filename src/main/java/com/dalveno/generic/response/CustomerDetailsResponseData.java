package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Data for CustomerDetails
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDetailsResponseData {

	/**
	 * The customer
	 */
	@SerializedName("Customer")
	private CustomerDTO mCustomer;

	/**
	 * Gets the customer
	 * 
	 * @return The customer
	 */
	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		// Null when the "Customer" key is absent; both Gson and Jackson map that key.
		return mCustomer;
	}

	/**
	 * Sets the Customer
	 * 
	 * @param mCustomer The Customer
	 */
	public void setCustomer(CustomerDTO mCustomer) {
		this.mCustomer = mCustomer;
	}

}
