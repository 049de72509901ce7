/*
 * Adds an optional distributor return to the shared order-line data of OrderDetailsBaseDTO. It can
 * be built empty, for deserialisers, or from an existing base line, and its setter chains.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })

public class PrimaryOrderDetailDTO extends OrderDetailsBaseDTO {

	@SerializedName("DistributorReturn")
	private DistributorReturnDTO mDistributorReturn = null;

	// Declaring the copy constructor removes Java's implicit no-arg constructor, so this empty one
	// must stay for reflective creation.
	public PrimaryOrderDetailDTO() {

	}

	// Hands the base line to the OrderDetailsBaseDTO constructor; the distributor return is not
	// copied from it and stays null until set.
	public PrimaryOrderDetailDTO(OrderDetailsBaseDTO base) {
		super(base);
	}

	@JsonProperty("DistributorReturn")
	public DistributorReturnDTO getDistributorReturn() {
		return mDistributorReturn;
	}

	// Returns this, so a converted line can be completed in one expression, e.g. new
	// PrimaryOrderDetailDTO(base).setDistributorReturn(r).
	public PrimaryOrderDetailDTO setDistributorReturn(DistributorReturnDTO mDistributorReturn) {
		this.mDistributorReturn = mDistributorReturn;
		return this;
	}
}
