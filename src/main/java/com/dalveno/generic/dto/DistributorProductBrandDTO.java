/*
 * Associates a product brand with the inherited entity id and audit fields, under the key
 * ProductBrand for both Gson and Jackson; a null brand is left out of Jackson output, and unknown
 * incoming JSON keys are ignored.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor product brand DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorProductBrandDTO extends BaseEntityDTO {
    @SerializedName("ProductBrand")
    private ProductBrandDTO mProductBrand;

    @JsonProperty("ProductBrand")
    public ProductBrandDTO getProductBrand() {
	return mProductBrand;
    }

    // Stores the brand reference as given and returns this for chaining.
    public DistributorProductBrandDTO setProductBrand(ProductBrandDTO mProductBrand) {
	this.mProductBrand = mProductBrand;
	return this;
    }
}
