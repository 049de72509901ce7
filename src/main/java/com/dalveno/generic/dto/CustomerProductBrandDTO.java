/*
 * Holds a single product brand reference as a JSON entity, using the key "ProductBrand" for both
 * Gson and Jackson, with a chainable setter.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown keys, omits a null ProductBrand and writes the listed base keys first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerProductBrandDTO extends BaseEntityDTO {
	@SerializedName("ProductBrand")
	private ProductBrandDTO mProductBrand;

	@JsonProperty("ProductBrand")
	public ProductBrandDTO getProductBrand() {
		return mProductBrand;
	}

	public CustomerProductBrandDTO setProductBrand(ProductBrandDTO productBrand) {
		this.mProductBrand = productBrand;
		return this;
	}
}
