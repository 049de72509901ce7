/*
 * Holds one DistributorDTO found under the capitalised key "Distributor", with the name pinned for
 * Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips any keys other than "Distributor" in this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDetailsResponseData {

	/**
	 * Null when the key is missing; Gson reads "Distributor" rather than "mDistributor".
	 */
	@SerializedName("Distributor")
	private DistributorDTO mDistributor;

	/**
	 * Without this, Jackson would use "distributor" and lose the capital first letter.
	 */
	@JsonProperty("Distributor")
	public DistributorDTO getDistributor() {
		return mDistributor;
	}

	public void setDistributor(DistributorDTO distributor) {
		this.mDistributor = distributor;
	}

}
