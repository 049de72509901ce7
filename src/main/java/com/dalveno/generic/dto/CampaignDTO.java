/*
 * Carries one campaign's settings between layers as a plain bean. Gson maps each private field to
 * the capitalised JSON key in its @SerializedName, while Jackson works through the getters and
 * setters. Nested DTOs link the campaign to markets, a chemist type, a product, a product line and
 * lists of offers and order offers. No method computes or checks anything: every getter returns
 * the stored reference and every setter overwrites it, so a list handed in and later changed by
 * the caller changes this object too. Boxed types let null mean a value was not sent, and the
 * class-level NON_NULL rule leaves such properties out of Jackson output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data Transfer Object representing a Campaign.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class CampaignDTO extends BaseEntityDTO {

	// Null and an empty list behave differently here: a null list is dropped from Jackson output
	// by NON_NULL, while an empty list is still written.
	@SerializedName("CampaignMarketList")
	private List<CampaignMarketDTO> campaignMarketList;

	@SerializedName("ChemistType")
	private ChemistTypeDTO chemistType;

	@SerializedName("ConditionType")
	private String conditionType;

	// Layer and Priority are boxed Integers, so unboxing a null, as in int p = getPriority(),
	// throws NullPointerException.
	@SerializedName("Layer")
	private Integer layer;

	@SerializedName("Amount")
	private Double amount;

	@SerializedName("MaxAmount")
	private Double maxAmount;

	@SerializedName("Name")
	private String name;

	@SerializedName("Quantity")
	private Double quantity;

	@SerializedName("OfferList")
	private List<CampaignOfferDTO> offerList;

	@SerializedName("OrderOfferList")
	private List<OrderOfferDTO> orderOfferList;

	@SerializedName("Priority")
	private Integer priority;

	@SerializedName("Product")
	private ProductDTO product;

	@SerializedName("ProductLine")
	private ProductLineDTO productLine;

	// ValidFrom and ValidTo are kept as raw strings with no parsing or ordering check, so a
	// ValidTo earlier than ValidFrom is stored as given.
	@SerializedName("ValidFrom")
	private String validFrom;

	@SerializedName("ValidTo")
	private String validTo;

	public Double getAmount() {
		return amount;
	}

	public List<CampaignMarketDTO> getCampaignMarketList() {
		return campaignMarketList;
	}

	public ChemistTypeDTO getChemistType() {
		return chemistType;
	}

	public String getConditionType() {
		return conditionType;
	}

	public Integer getLayer() {
		return layer;
	}

	public Double getMaxAmount() {
		return maxAmount;
	}

	public String getName() {
		return name;
	}

	public List<CampaignOfferDTO> getOfferList() {
		return offerList;
	}

	public List<OrderOfferDTO> getOrderOfferList() {
		return orderOfferList;
	}

	public Integer getPriority() {
		return priority;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public ProductLineDTO getProductLine() {
		return productLine;
	}

	public Double getQuantity() {
		return quantity;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCampaignMarketList(List<CampaignMarketDTO> campaignMarketList) {
		this.campaignMarketList = campaignMarketList;
	}

	public void setChemistType(ChemistTypeDTO chemistType) {
		this.chemistType = chemistType;
	}

	public void setConditionType(String conditionType) {
		this.conditionType = conditionType;
	}

	public void setLayer(Integer layer) {
		this.layer = layer;
	}

	public void setMaxAmount(Double maxAmount) {
		this.maxAmount = maxAmount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfferList(List<CampaignOfferDTO> offerList) {
		this.offerList = offerList;
	}

	public void setOrderOfferList(List<OrderOfferDTO> orderOfferList) {
		this.orderOfferList = orderOfferList;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setProductLine(ProductLineDTO productLine) {
		this.productLine = productLine;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}

}
