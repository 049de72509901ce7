package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * This is the value entered for one ExpenseFieldDTO, always kept as a string whatever the field's
 * meaning.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ExpenseInfoDTO extends BaseEntityDTO {
	// This nests the full field definition, which itself nests its ExpenseTypeDTO.
	@SerializedName("Field")
	private ExpenseFieldDTO field;
	@SerializedName("Value")
	private String value;

	/**
	 * @return the field
	 */
	public ExpenseFieldDTO getField() {
		return field;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param field the field to set
	 */
	public void setField(ExpenseFieldDTO field) {
		this.field = field;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
