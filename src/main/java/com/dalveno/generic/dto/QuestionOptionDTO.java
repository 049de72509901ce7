/*
 * Holds one answer option's text and its sequence number, with each accessor reading or writing
 * one field.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class QuestionOptionDTO extends BaseEntityDTO {
	@SerializedName("Option")
	private String option;
	// Sequence is a boxed Integer with no uniqueness or range check. Ordering options by it is up
	// to callers, and null means unset.
	@SerializedName("Sequence")
	private Integer sequence;

	public String getOption() {
		return option;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

}
