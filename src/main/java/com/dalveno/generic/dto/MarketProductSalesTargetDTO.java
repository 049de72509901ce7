/*
 * Adds one product and its target and achieved quantities to the fields inherited from
 * TargetAchievementBaseDTO. The two quantities are Doubles stored separately, and no ratio or
 * shortfall is computed: a target of 100 with 80 achieved is simply held as 100.0 and 80.0.
 * Jackson omits any value that is null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for `MarketProductSalesTarget`
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MarketProductSalesTargetDTO extends TargetAchievementBaseDTO {

	@SerializedName("AchievedQuantity")
	private Double achievedQuantity;
	@SerializedName("Product")
	private ProductDTO product;
	@SerializedName("TargetQuantity")
	private Double targetQuantity;

	public Double getAchievedQuantity() {
		return achievedQuantity;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getTargetQuantity() {
		return targetQuantity;
	}

	public void setAchievedQuantity(Double achievedQuantity) {
		this.achievedQuantity = achievedQuantity;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setTargetQuantity(Double targetQuantity) {
		this.targetQuantity = targetQuantity;
	}
}
