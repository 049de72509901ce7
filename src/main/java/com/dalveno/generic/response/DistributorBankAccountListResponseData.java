/*
 * Holds the DistributorBankAccountDTO list from the "content" key, mapped the same way for Gson
 * and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorBankAccountDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson ignores any extra keys that sit beside "content".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorBankAccountListResponseData {

	/**
	 * Gson would otherwise use "mContent"; pinning both libraries to "content" keeps the key
	 * stable if the field or accessor is renamed.
	 */
	@SerializedName("content")
	private List<DistributorBankAccountDTO> mContent;

	@JsonProperty("content")
	public List<DistributorBankAccountDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DistributorBankAccountDTO> content) {
		this.mContent = content;
	}

}
