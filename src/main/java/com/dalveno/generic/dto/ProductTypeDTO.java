/*
 * Describes a product type by name, organization and product group, mapping each under the same
 * capitalized key for Gson and Jackson. The setters return this for chaining.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ProductTypeDTO extends BaseEntityDTO {
	@SerializedName("Organization")
	private OrganizationDTO mOrganization;
	/**
	 * The nested group carries its own Organization, which nothing here keeps equal to this type's
	 * Organization.
	 */
	@SerializedName("ProductGroup")
	private ProductGroupDTO mProductGroup;
	@SerializedName("ProductTypeName")
	private String mProductTypeName;

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	@JsonProperty("ProductGroup")
	public ProductGroupDTO getProductGroup() {
		return mProductGroup;
	}

	@JsonProperty("ProductTypeName")
	public String getProductTypeName() {
		return mProductTypeName;
	}

	public ProductTypeDTO setOrganization(OrganizationDTO mOrganization) {
		this.mOrganization = mOrganization;
		return this;
	}

	public ProductTypeDTO setProductGroup(ProductGroupDTO mProductGroup) {
		this.mProductGroup = mProductGroup;
		return this;
	}

	/**
	 * Chaining example: new ProductTypeDTO().setProductTypeName(n).setProductGroup(g) sets two
	 * fields in one expression.
	 */
	public ProductTypeDTO setProductTypeName(String mProductTypeName) {
		this.mProductTypeName = mProductTypeName;
		return this;
	}
}
