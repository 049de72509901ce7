/*
 * Holds target and achieved figures, each as an amount and a quantity, for a year and month, tied
 * to a market and to a product, brand, group, type or miscellaneous type string. Fields carry an m
 * prefix, and @JsonProperty on each getter fixes Jackson's property names to the same capitalised
 * keys Gson takes from @SerializedName, so both libraries agree. Every setter returns this, so
 * chained calls such as new TargetAchievementDTO().setMonth(3).setTargetAmount(500.0) build an
 * instance in one expression.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown JSON keys on read rather than raising an error, and omits null members on
 * write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
/**
 * TargetAchievement DTO
 */
public class TargetAchievementDTO extends BaseDTO {

	// Amounts and quantities are kept as parallel pairs, and nothing here relates achieved to
	// target: a ratio such as 450.0 of 500.0, giving 0.9, must be computed by the reader, and
	// either value may be null.
	@SerializedName(value = "AchievedAmount")
	private Double mAchievedAmount;
	@SerializedName(value = "AchievedQuantity")
	private Double mAchievedQuantity;
	@SerializedName(value = "Market")
	private MarketDTO mMarket;
	// A plain String beside the typed product references; the class does not require exactly one
	// of these five to be set, so several or none may be present.
	@SerializedName(value = "MiscellaneousType")
	private String mMiscellaneousType;
	// Month and year are nullable Integers stored without range checks, so setMonth(13) keeps 13.
	@SerializedName(value = "Month")
	private Integer mMonth;
	@SerializedName(value = "Product")
	private ProductDTO mProduct;
	@SerializedName(value = "ProductBrand")
	private ProductBrandDTO mProductBrand;
	@SerializedName(value = "ProductGroup")
	private ProductGroupDTO mProductGroup;
	@SerializedName(value = "ProductType")
	private ProductTypeDTO mProductType;
	@SerializedName(value = "TargetAmount")
	private Double mTargetAmount;
	@SerializedName(value = "TargetQuantity")
	private Double mTargetQuantity;
	@SerializedName(value = "Year")
	private Integer mYear;

	@JsonProperty("AchievedAmount")
	public Double getAchievedAmount() {
		return mAchievedAmount;
	}

	@JsonProperty("AchievedQuantity")
	public Double getAchievedQuantity() {
		return mAchievedQuantity;
	}
	
	@JsonProperty("Market")
	public MarketDTO getMarket() {
		return mMarket;
	}

	@JsonProperty("MiscellaneousType")
	public String getMiscellaneousType() {
		return mMiscellaneousType;
	}

	@JsonProperty("Month")
	public Integer getMonth() {
		return mMonth;
	}

	@JsonProperty("Product")
	public ProductDTO getProduct() {
		return mProduct;
	}

	@JsonProperty("ProductBrand")
	public ProductBrandDTO getProductBrand() {
		return mProductBrand;
	}

	@JsonProperty("ProductGroup")
	public ProductGroupDTO getProductGroup() {
		return mProductGroup;
	}

	@JsonProperty("ProductType")
	public ProductTypeDTO getProductType() {
		return mProductType;
	}

	@JsonProperty("TargetAmount")
	public Double getTargetAmount() {
		return mTargetAmount;
	}

	@JsonProperty("TargetQuantity")
	public Double getTargetQuantity() {
		return mTargetQuantity;
	}

	@JsonProperty("Year")
	public Integer getYear() {
		return mYear;
	}

	// Returns this rather than void so calls can be chained; every setter below follows the same
	// pattern.
	public TargetAchievementDTO setAchievedAmount(Double achievedAmount) {
		this.mAchievedAmount = achievedAmount;
		return this;
	}

	public TargetAchievementDTO setAchievedQuantity(Double achievedQuantity) {
		this.mAchievedQuantity = achievedQuantity;
		return this;
	}


	public TargetAchievementDTO setMarket(MarketDTO market) {
		this.mMarket = market;
		return this;
	}

	public TargetAchievementDTO setMiscellaneousType(String miscellaneousType) {
		this.mMiscellaneousType = miscellaneousType;
		return this;
	}

	public TargetAchievementDTO setMonth(Integer month) {
		this.mMonth = month;
		return this;
	}

	public TargetAchievementDTO setProduct(ProductDTO product) {
		this.mProduct = product;
		return this;
	}

	public TargetAchievementDTO setProductBrand(ProductBrandDTO productBrand) {
		this.mProductBrand = productBrand;
		return this;
	}

	public TargetAchievementDTO setProductGroup(ProductGroupDTO productGroup) {
		this.mProductGroup = productGroup;
		return this;
	}

	public TargetAchievementDTO setProductType(ProductTypeDTO productType) {
		this.mProductType = productType;
		return this;
	}

	public TargetAchievementDTO setTargetAmount(Double targetAmount) {
		this.mTargetAmount = targetAmount;
		return this;
	}

	public TargetAchievementDTO setTargetQuantity(Double targetQuantity) {
		this.mTargetQuantity = targetQuantity;
		return this;
	}

	public TargetAchievementDTO setYear(Integer year) {
		this.mYear = year;
		return this;
	}

}
