/*
 * Pairs a product with a quantity for an offer, on top of BaseEntityDTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class OfferProductDTO extends BaseEntityDTO {

	@SerializedName("Product")
	private ProductDTO product;

	@SerializedName("Quantity")
	private Double quantity;

	// Starts quantity at 0, so a new object, or JSON with no Quantity key, reads as zero rather
	// than null. Gson and Jackson both call this no-arg constructor before filling fields.
	public OfferProductDTO() {
		this.quantity = 0D;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

}
