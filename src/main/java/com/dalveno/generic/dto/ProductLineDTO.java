/*
 * Names a product line and its owning organization, with each accessor reading or writing one
 * field.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })

public class ProductLineDTO extends BaseEntityDTO {
	@SerializedName("Name")
	private String name;
	@SerializedName("Organization")
	private OrganizationDTO organization;

	public String getName() {
		return name;
	}

	public OrganizationDTO getOrganization() {
		return organization;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrganization(OrganizationDTO organization) {
		this.organization = organization;
	}

}
