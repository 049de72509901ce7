/*
 * Extends the common order data from OrderBaseDTO with a list of primary-order detail lines. The
 * getter carries @JsonProperty so Jackson uses the same key as Gson, and the setter returns the
 * instance for chaining.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })

public class PrimaryOrderDTO extends OrderBaseDTO {

	// The explicit null matches the default; an omitted list stays null, so callers must check
	// before iterating.
	@SerializedName("PrimaryOrderDetailList")
	private List<PrimaryOrderDetailDTO> mPrimaryOrderDetailList = null;

	@JsonProperty("PrimaryOrderDetailList")
	public List<PrimaryOrderDetailDTO> getPrimaryOrderDetailList() {
		return mPrimaryOrderDetailList;
	}

	// Stores the caller's list reference as is, so later changes to that list show through this
	// order; it returns this for chaining.
	public PrimaryOrderDTO setPrimaryOrderDetailList(List<PrimaryOrderDetailDTO> mPrimaryOrderDetailList) {
		this.mPrimaryOrderDetailList = mPrimaryOrderDetailList;
		return this;
	}
}
