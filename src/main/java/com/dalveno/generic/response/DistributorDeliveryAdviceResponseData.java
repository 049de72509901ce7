package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape as the delivery details data: a single challan under the key
 * "DistributorDelivery".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryAdviceResponseData {

	/**
	 * The key is capitalised, and Gson matches keys case by case, so a lower-case key in the JSON
	 * would leave this null.
	 */
	@SerializedName("DistributorDelivery")
	private DistributorDeliveryDTO mDistributorDelivery;

	/**
	 * Without this, Jackson would use "distributorDelivery" and lose the capital first
	 * letter.
	 */
	@JsonProperty("DistributorDelivery")
	public DistributorDeliveryDTO getDistributorDelivery() {
		return mDistributorDelivery;
	}

	public void setDistributorDelivery(DistributorDeliveryDTO distributorDelivery) {
		this.mDistributorDelivery = distributorDelivery;
	}

}
