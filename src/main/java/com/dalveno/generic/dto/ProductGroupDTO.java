/*
 * Names a product group and its organization. @JsonProperty on each getter makes Jackson emit the
 * same capitalized keys that Gson reads from @SerializedName.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ProductGroupDTO extends BaseEntityDTO {
	@SerializedName("Name")
	private String mName;
	@SerializedName("Organization")
	private OrganizationDTO mOrganization;

	@JsonProperty("Name")
	public String getName() {
		return mName;
	}

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	/**
	 * Setters return this so calls can be chained, e.g. new
	 * ProductGroupDTO().setName(n).setOrganization(o).
	 */
	public ProductGroupDTO setName(String mName) {
		this.mName = mName;
		return this;
	}

	public ProductGroupDTO setOrganization(OrganizationDTO mOrganization) {
		this.mOrganization = mOrganization;
		return this;
	}
}
