/*
 * Describes one offer inside a campaign, pairing an amount and a quantity with an offer type, an
 * optional product and a percentage flag. Gson maps fields by their @SerializedName keys, and
 * Jackson works through the accessors.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Data Transfer Object representing campaign offers.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class CampaignOfferDTO extends BaseEntityDTO {

	// The JSON key stays IsPercentage for Gson, while the accessors are named getPercentage and
	// setPercentage. The value is a Boolean, so it must be checked for null before use in a
	// condition.
	@SerializedName("IsPercentage")
	private Boolean IsPercentage;

	@SerializedName("Amount")
	private Double amount;

	@SerializedName("OfferType")
	private String offerType;

	@SerializedName("Product")
	private ProductDTO product;

	@SerializedName("Quantity")
	private Double quantity;

	public Double getAmount() {
		return amount;
	}

	public String getOfferType() {
		return offerType;
	}

	public Boolean getPercentage() {
		return IsPercentage;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public void setPercentage(Boolean b) {
		this.IsPercentage = b;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

}
