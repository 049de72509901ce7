/*
 * Holds one DistributorReturnDTO under the capitalised key "DistributorReturn", named the same way
 * for Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorReturnDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips keys other than "DistributorReturn" in this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorReturnDetailsResponseData {

	/**
	 * Gson reads "DistributorReturn" into this field, and a reply without that key leaves it null.
	 */
	@SerializedName("DistributorReturn")
	private DistributorReturnDTO mDistributorReturn;

	/**
	 * Without this, Jackson would derive "distributorReturn" from the getter and drop the capital
	 * D.
	 */
	@JsonProperty("DistributorReturn")
	public DistributorReturnDTO getDistributorReturn() {
		return mDistributorReturn;
	}

	public void setDistributorReturn(DistributorReturnDTO distributorReturn) {
		this.mDistributorReturn = distributorReturn;
	}

}
