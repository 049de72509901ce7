/*
 * Associates a product line with the inherited entity id and audit fields, under the key
 * ProductLine for both Gson and Jackson; Jackson skips it when it is null and ignores unknown keys
 * when reading.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor product line DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorProductLineDTO extends BaseEntityDTO {
    @SerializedName("ProductLine")
    private ProductLineDTO mProductLine;

    @JsonProperty("ProductLine")
    public ProductLineDTO getProductLine() {
	return mProductLine;
    }

    // Keeps the reference passed in and returns this, so calls can be chained.
    public DistributorProductLineDTO setProductLine(ProductLineDTO mProductLine) {
	this.mProductLine = mProductLine;
	return this;
    }
}
