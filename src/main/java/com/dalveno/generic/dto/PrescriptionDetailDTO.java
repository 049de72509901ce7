/*
 * Represents one line of a prescription, naming either a company product or a competitor product
 * as a nested DTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class PrescriptionDetailDTO extends BaseEntityDTO {

	// The two product fields are independent; nothing here requires exactly one of them to be set,
	// so readers should check both for null.
	@SerializedName("CompetitorProduct")
	private CompetitorProductDTO competitorProduct;

	@SerializedName("Product")
	private ProductDTO product;

	public CompetitorProductDTO getCompetitorProduct() {
		return competitorProduct;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public void setCompetitorProduct(CompetitorProductDTO competitorProduct) {
		this.competitorProduct = competitorProduct;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

}
