/*
 * Holds a customer type's name and its organization as a JSON entity, with matching Gson and
 * Jackson keys and chainable setters.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CustomerTypeDTO extends BaseEntityDTO {
	@SerializedName("CustomerTypeName")
	private String mCustomerTypeName;
	@SerializedName("Organization")
	private OrganizationDTO mOrganization;

	@JsonProperty("CustomerTypeName")
	public String getCustomerTypeName() {
		return mCustomerTypeName;
	}

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	public CustomerTypeDTO setCustomerTypeName(String customerTypeName) {
		this.mCustomerTypeName = customerTypeName;
		return this;
	}

	public CustomerTypeDTO setOrganization(OrganizationDTO organization) {
		this.mOrganization = organization;
		return this;
	}
}
