/*
 * Holds one DistributorPaymentDTO under the capitalised key "DistributorPayment", with the name
 * pinned for Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorPaymentDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson ignores any keys other than "DistributorPayment" in this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorPaymentDetailsResponseData {

	/**
	 * Gson reads "DistributorPayment" into this field; the field stays null when the key is absent
	 * from the reply.
	 */
	@SerializedName("DistributorPayment")
	private DistributorPaymentDTO mDistributorPayment;

	/**
	 * Without this, Jackson would use "distributorPayment" from the getter name and lose the
	 * capital first letter.
	 */
	@JsonProperty("DistributorPayment")
	public DistributorPaymentDTO getDistributorPayment() {
		return mDistributorPayment;
	}

	public void setDistributorPayment(DistributorPaymentDTO distributorPayment) {
		this.mDistributorPayment = distributorPayment;
	}

}
