/*
 * Records a stocked quantity for one product. @JsonProperty on the getters aligns Jackson's
 * "Product" and "Quantity" keys with Gson's, and the setters return this for chaining.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductStockDTO extends BaseEntityDTO {
	@SerializedName("Product")
	private ProductDTO mProduct;
	// This is a boxed Double with no sign or range check, so null means unset and must be tested
	// before arithmetic.
	@SerializedName("Quantity")
	private Double mQuantity;

	@JsonProperty("Product")
	public ProductDTO getProduct() {
		return mProduct;
	}

	@JsonProperty("Quantity")
	public Double getQuantity() {
		return mQuantity;
	}

	public ProductStockDTO setProduct(ProductDTO mProduct) {
		this.mProduct = mProduct;
		return this;
	}

	public ProductStockDTO setQuantity(Double mQuantity) {
		this.mQuantity = mQuantity;
		return this;
	}
}
