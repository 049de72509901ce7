package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is an expense type together with the list of fields a claim of that type carries.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ExpenseTypeDTO extends BaseEntityDTO {
	// ExpenseFieldDTO points back to its ExpenseTypeDTO, so a cycle of references would make
	// serialization recurse without end.
	@SerializedName("FieldList")
	private List<ExpenseFieldDTO> fieldList;
	@SerializedName("ImageRequired")
	private Boolean imageRequired;
	@SerializedName("Name")
	private String name;
	/**
	 * @return the fieldList
	 */
	public List<ExpenseFieldDTO> getFieldList() {
		return fieldList;
	}
	/**
	 * @return the imageRequired
	 */
	public Boolean getImageRequired() {
		return imageRequired;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param fieldList the fieldList to set
	 */
	public void setFieldList(List<ExpenseFieldDTO> fieldList) {
		this.fieldList = fieldList;
	}
	/**
	 * @param imageRequired the imageRequired to set
	 */
	public void setImageRequired(Boolean imageRequired) {
		this.imageRequired = imageRequired;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
}
