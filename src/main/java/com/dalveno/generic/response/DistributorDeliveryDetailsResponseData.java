package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The reply holds one challan under the key "DistributorDelivery"; same JSON as the
 * delivery advice data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryDetailsResponseData {

	/**
	 * Gson matches the key case by case; if the key is missing, this stays null.
	 */
	@SerializedName("DistributorDelivery")
	private DistributorDeliveryDTO mDistributorDelivery;

	/**
	 * Without this, Jackson would use the lower-camel bean name instead of the capitalised key.
	 */
	@JsonProperty("DistributorDelivery")
	public DistributorDeliveryDTO getDistributorDelivery() {
		return mDistributorDelivery;
	}

	public void setDistributorDelivery(DistributorDeliveryDTO distributorDelivery) {
		this.mDistributorDelivery = distributorDelivery;
	}

}
