/*
 * Extends ProductStockDTO with a single distributor reference, read and written under the key
 * Distributor by both Gson and Jackson; Jackson ignores unknown keys and drops null fields.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ReturnStockDTO extends ProductStockDTO {
	private @SerializedName("Distributor") DistributorDTO distributor;

	@JsonProperty("Distributor")
	public DistributorDTO getDistributor() {
		return distributor;
	}

	// A plain void setter, unlike the chaining setters of ReturnDTO.
	public void setDistributor(DistributorDTO distributor) {
		this.distributor = distributor;
	}

}
