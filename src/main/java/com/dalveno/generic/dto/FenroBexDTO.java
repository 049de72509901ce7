package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class FenroBexDTO extends OrderBaseDTO {
	// The explicit null initializers match the default values and have no effect.
	@SerializedName("Customer")
	private CustomerDTO mCustomer = null;
	@SerializedName("FenroBexDetailList")
	private List<FenroBexDetailDTO> mFenroBexDetailList = null;

	public FenroBexDTO(){
		super();
	}

	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	@JsonProperty("FenroBexDetailList")
	public List<FenroBexDetailDTO> getFenroBexDetailList() {
		return mFenroBexDetailList;
	}

	// These setters chain by returning this.
	public FenroBexDTO setCustomer(CustomerDTO mCustomer) {
		this.mCustomer = mCustomer;
		return this;
	}

	public FenroBexDTO setFenroBexDetailList(List<FenroBexDetailDTO> mFenroBexDetailList) {
		this.mFenroBexDetailList = mFenroBexDetailList;
		return this;
	}
}
