/*
 * Holds the DistributorDeliveryDTO list from "content", with the key pinned for both Gson and
 * Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson ignores keys other than "content", for example any paging fields the server sends.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryListResponseData {

	/**
	 * Gson fills this from "content"; if the key is absent it stays null rather than becoming an
	 * empty list.
	 */
	@SerializedName("content")
	private List<DistributorDeliveryDTO> mContent;

	/**
	 * Jackson already derives "content" from the getter name; the annotation keeps it fixed if the
	 * method is renamed.
	 */
	@JsonProperty("content")
	public List<DistributorDeliveryDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DistributorDeliveryDTO> content) {
		this.mContent = content;
	}

}
