/*
 * Holds a single product line reference as a JSON entity, using the key "ProductLine" for both
 * Gson and Jackson, with a chainable setter.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson ignores unknown input keys, leaves a null ProductLine out of its output and puts the
 * listed base keys first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerProductLineDTO extends BaseEntityDTO {
	@SerializedName("ProductLine")
	private ProductLineDTO mProductLine;

	@JsonProperty("ProductLine")
	public ProductLineDTO getProductLine() {
		return mProductLine;
	}

	public CustomerProductLineDTO setProductLine(ProductLineDTO productLine) {
		this.mProductLine = productLine;
		return this;
	}
}
