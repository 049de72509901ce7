/*
 * Names a payment purpose and links it to an organization and a product line. The getters carry
 * @JsonProperty so Jackson uses the same capitalised keys that Gson reads from @SerializedName.
 * The setters return the instance, so a value can be built in one chained expression.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class PaymentPurposeDTO extends BaseEntityDTO {

	@SerializedName("Name")
	private String mName;

	@SerializedName("Organization")
	private OrganizationDTO mOrganization;

	@SerializedName("ProductLine")
	private ProductLineDTO mProductLine;

	// Without this annotation Jackson would derive the key name from the getter; with it, Jackson
	// and Gson agree on Name.
	@JsonProperty("Name")
	public String getName() {
		return mName;
	}

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	@JsonProperty("ProductLine")
	public ProductLineDTO getProductLine() {
		return mProductLine;
	}

	// Returns this, so calls chain, e.g. new PaymentPurposeDTO().setName(n).setOrganization(o).
	public PaymentPurposeDTO setName(String mName) {
		this.mName = mName;
		return this;
	}

	public PaymentPurposeDTO setOrganization(OrganizationDTO mOrganization) {
		this.mOrganization = mOrganization;
		return this;
	}

	public PaymentPurposeDTO setProductLine(ProductLineDTO mProductLine) {
		this.mProductLine = mProductLine;
		return this;
	}

}
