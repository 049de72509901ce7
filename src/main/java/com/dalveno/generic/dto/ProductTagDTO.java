/*
 * Wraps a single TagDTO under the "Tag" key for both Gson and, via @JsonProperty, Jackson. setTag
 * returns this so it can be chained after construction.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductTagDTO extends BaseEntityDTO {
	// Null when unset, and then omitted from Jackson output by NON_NULL.
	@SerializedName("Tag")
	private TagDTO mTag;

	@JsonProperty("Tag")
	public TagDTO getTag() {
		return mTag;
	}

	public ProductTagDTO setTag(TagDTO mTag) {
		this.mTag = mTag;
		return this;
	}
}
