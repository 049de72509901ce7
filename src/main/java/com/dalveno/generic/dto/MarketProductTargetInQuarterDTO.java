/*
 * Holds, for one market and one product, a target figure and an achieved figure, each both as an
 * amount and as a quantity. It extends BaseDTO rather than BaseEntityDTO. All four figures are
 * Doubles stored independently and returned unchanged, and Jackson omits any that are null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for `MarketProductTargetInQuarter`
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MarketProductTargetInQuarterDTO extends BaseDTO {
	@SerializedName("AchievedAmount")
	private Double achievedAmount;
	@SerializedName("AchievedQuantity")
	private Double achievedQuantity;
	@SerializedName("Market")
	private MarketDTO market;
	@SerializedName("Product")
	private ProductDTO product;
	// Amount and quantity figures are not tied together: a target of 50 units and a target amount
	// of 1000.0 are kept as given, with no price used to convert one into the other.
	@SerializedName("TargetAmount")
	private Double targetAmount;
	@SerializedName("TargetQuantity")
	private Double targetQuantity;

	public Double getAchievedAmount() {
		return achievedAmount;
	}

	public Double getAchievedQuantity() {
		return achievedQuantity;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getTargetAmount() {
		return targetAmount;
	}

	public Double getTargetQuantity() {
		return targetQuantity;
	}

	public void setAchievedAmount(Double achievedAmount) {
		this.achievedAmount = achievedAmount;
	}

	public void setAchievedQuantity(Double achievedQuantity) {
		this.achievedQuantity = achievedQuantity;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setTargetAmount(Double targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTargetQuantity(Double targetQuantity) {
		this.targetQuantity = targetQuantity;
	}

}
