/*
 * Names a distributor type within an organisation by adding a name and an owning organisation to
 * the inherited entity fields; Gson and Jackson use the keys Name and Organization.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor type DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Organization", "Name", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
	"UpdatedBy", "LastTimestamp" })
public class DistributorTypeDTO extends BaseEntityDTO {
    // The class-level order makes Jackson write Organization and then Name right after Id, ahead
    // of the audit keys, even though Name is declared first here.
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

    public DistributorTypeDTO setName(String mName) {
	this.mName = mName;
	return this;
    }

    public DistributorTypeDTO setOrganization(OrganizationDTO mOrganization) {
	this.mOrganization = mOrganization;
	return this;
    }
}
