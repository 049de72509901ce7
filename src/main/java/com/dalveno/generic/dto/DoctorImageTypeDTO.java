package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Null fields are left out of Jackson output, and the listed base names come first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
	"LastTimestamp" })
public class DoctorImageTypeDTO extends BaseEntityDTO {

    @SerializedName("Name")
    private String name;
    // This is boxed, so null means not stated. It is different from false, and unboxing it throws
    // a NullPointerException when it is null.
    @SerializedName("Required")
    private Boolean required;

    /**
     * @return the name
     */
    public String getName() {
	return name;
    }

    /**
     * @return the required
     */
    public Boolean getRequired() {
	// This can return null, so compare with Boolean.TRUE.equals rather than unboxing.
	return required;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
	this.name = name;
    }

    /**
     * @param required the required to set
     */
    public void setRequired(Boolean required) {
	this.required = required;
    }

}
