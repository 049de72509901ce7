/*
 * Pairs an RxFromDto with an Integer count on top of BaseDTO, keyed Count and RxFrom for Gson.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class RxFromCountDTO extends BaseDTO {
	// Integer rather than int, so a missing count stays null; Jackson, without @JsonProperty,
	// names these fields from the accessors.
	@SerializedName("Count")
	private Integer count;
	@SerializedName("RxFrom")
	private RxFromDto rxFrom;

	public Integer getCount() {
		return this.count;
	}

	public RxFromDto getRxFrom() {
		return this.rxFrom;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setRxFrom(RxFromDto rxFrom) {
		this.rxFrom = rxFrom;
	}

}
