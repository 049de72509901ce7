/*
 * Holds a named tag belonging to an organization, with setters that return this so calls such as
 * new TagDTO().setName(n).setOrganization(o) fit in one expression.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Tag DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TagDTO extends BaseEntityDTO {

	// @JsonProperty on the getters pins Jackson's names to Name and Organization, matching the
	// Gson keys despite the m prefix; ignoreUnknown makes Jackson skip extra JSON keys instead of
	// failing.
	@SerializedName(value = "Name")
	private String mName;
	@SerializedName(value = "Organization")
	private OrganizationDTO mOrganization;

	@JsonProperty("Name")
	public String getName() {
		return mName;
	}

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	public TagDTO setName(String name) {
		this.mName = name;
		return this;
	}

	public TagDTO setOrganization(OrganizationDTO organization) {
		this.mOrganization = organization;
		return this;
	}

}
