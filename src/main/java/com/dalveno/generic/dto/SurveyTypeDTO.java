/*
 * Names a survey type and flags whether it is the default one, with plain accessors over two
 * nullable fields.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SurveyTypeDTO extends BaseEntityDTO {

	// The accessors are getDefault and setDefault, so Jackson sees a property called default,
	// while Gson uses this field and writes IsDefault.
	@SerializedName(value = "IsDefault")
	private Boolean isDefault;
	@SerializedName(value = "Name")
	private String name;

	public Boolean getDefault() {
		return isDefault;
	}

	public String getName() {
		return name;
	}

	public void setDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setName(String name) {
		this.name = name;
	}

}
