/*
 * Extends the product stock DTO with the owning distributor, an organisation and a list of product
 * stock entries, so one object can carry a stock record together with the entries it groups. Gson
 * and Jackson share the same capitalised keys.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distributor stock DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorStockDTO extends ProductStockDTO {
    @SerializedName("Distributor")
    private DistributorDTO mDistributor;

    @SerializedName("Organization")
    private OrganizationDTO mOrganization;

    // Typed as the base ProductStockDTO, so Gson reads each entry as that base type and keeps no
    // subclass fields from the JSON. The list starts null and is left out of Jackson output until
    // it is set.
    @SerializedName("ProductStockList")
    private List<ProductStockDTO> mProductStockList = null;

    @JsonProperty("Distributor")
    public DistributorDTO getDistributor() {
	return mDistributor;
    }

    @JsonProperty("Organization")
    public OrganizationDTO getOrganization() {
	return mOrganization;
    }

    @JsonProperty("ProductStockList")
    public List<ProductStockDTO> getProductStockList() {
	return mProductStockList;
    }

    public DistributorStockDTO setDistributor(DistributorDTO mDistributor) {
	this.mDistributor = mDistributor;
	return this;
    }

    public DistributorStockDTO setOrganization(OrganizationDTO mOrganization) {
	this.mOrganization = mOrganization;
	return this;
    }

    public DistributorStockDTO setProductStockList(List<ProductStockDTO> mProductStockList) {
	this.mProductStockList = mProductStockList;
	return this;
    }
}
