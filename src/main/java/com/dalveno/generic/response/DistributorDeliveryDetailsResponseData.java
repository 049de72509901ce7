package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorRaltaTraDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The reply holds one challan under the key "DistributorRaltaTra"; same JSON as the
 * delivery advice data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryDetailsResponseData {

	/**
	 * Gson matches the key case by case; if the key is missing, this stays null.
	 */
	@SerializedName("DistributorRaltaTra")
	private DistributorRaltaTraDTO mDistributorRaltaTra;

	/**
	 * Without this, Jackson would use the lower-camel bean name instead of the capitalised key.
	 */
	@JsonProperty("DistributorRaltaTra")
	public DistributorRaltaTraDTO getDistributorRaltaTra() {
		return mDistributorRaltaTra;
	}

	public void setDistributorRaltaTra(DistributorRaltaTraDTO distributorRaltaTra) {
		this.mDistributorRaltaTra = distributorRaltaTra;
	}

}
