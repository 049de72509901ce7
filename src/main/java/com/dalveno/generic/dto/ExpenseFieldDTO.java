package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * This defines one input field for an expense type, with its name and whether it is required.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ExpenseFieldDTO extends BaseEntityDTO {
	@SerializedName("ExpenseType")
	private ExpenseTypeDTO expenseType;
	@SerializedName("FieldName")
	private String fieldName;
	// This is a nullable Boolean, so null is separate from false and callers must decide how to
	// treat it.
	@SerializedName("Required")
	private Boolean required;

	/**
	 * @return the expenseType
	 */
	public ExpenseTypeDTO getExpenseType() {
		return expenseType;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @return the required
	 */
	public Boolean getRequired() {
		return required;
	}

	/**
	 * @param expenseType the expenseType to set
	 */
	public void setExpenseType(ExpenseTypeDTO expenseType) {
		this.expenseType = expenseType;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @param required the required to set
	 */
	public void setRequired(Boolean required) {
		this.required = required;
	}

}
