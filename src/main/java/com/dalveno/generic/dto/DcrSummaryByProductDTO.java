/*
 * Pairs a product with a quantity and a visit count; Gson uses the capitalised keys, while
 * Jackson, lacking @JsonProperty, uses "product", "quantity" and "visitCount".
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class DcrSummaryByProductDTO extends BaseDTO {

	@SerializedName("Product")
	private ProductDTO product;
	// Quantity is a Double and the visit count an Integer, so either can be null and fractional
	// quantities are kept; nothing here ties the two values together.
	@SerializedName("Quantity")
	private Double quantity;
	@SerializedName("VisitCount")
	private Integer visitCount;

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public Integer getVisitCount() {
		return visitCount;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setVisitCount(Integer visitCount) {
		this.visitCount = visitCount;
	}

}
