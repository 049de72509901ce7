package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorRaltaTraDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape as the delivery details data: a single challan under the key
 * "DistributorRaltaTra".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryAdviceResponseData {

	/**
	 * The key is capitalised, and Gson matches keys case by case, so a lower-case key in the JSON
	 * would leave this null.
	 */
	@SerializedName("DistributorRaltaTra")
	private DistributorRaltaTraDTO mDistributorRaltaTra;

	/**
	 * Without this, Jackson would use "distributorRaltaTra" and lose the capital first
	 * letter.
	 */
	@JsonProperty("DistributorRaltaTra")
	public DistributorRaltaTraDTO getDistributorRaltaTra() {
		return mDistributorRaltaTra;
	}

	public void setDistributorRaltaTra(DistributorRaltaTraDTO distributorRaltaTra) {
		this.mDistributorRaltaTra = distributorRaltaTra;
	}

}
