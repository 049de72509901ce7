/*
 * Describes one market in a hierarchy. Besides name, code, level and organization, it nests a
 * parent MarketDTO, a list of further MarketDTOs, and two pairs of price list and sales center.
 * Every field is set and returned as given; nothing here walks the parent chain or fills one field
 * from another. Jackson omits null fields, skips unknown incoming properties, and writes first
 * those names in the order list that match a property.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO for `Market`
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "MarketName", "MarketCode", "MarketLevel", "Parent", "Organization", "Active", "Deleted",
		"CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MarketDTO extends BaseEntityDTO {

	@SerializedName("Code")
	private String code;
	// The effective price list and sales center are separate fields from priceList and
	// salesCenter. This class does not derive one pair from the other, so each has to be set on
	// its own.
	@SerializedName("EffectivePriceList")
	private ProductPriceListDTO effectivePriceList;
	@SerializedName("EffectiveSalesCenter")
	private SalesCenterDTO effectiveSalesCenter;
	@SerializedName("MarketLevel")
	private MarketLevelDTO marketLevel;
	@SerializedName("Name")
	private String name;
	@SerializedName("Organization")
	private OrganizationDTO organization;

	// parent is itself a MarketDTO, so a market whose parent has its own parent serializes as
	// objects nested three levels deep, with each level written in full.
	@SerializedName("Parent")
	private MarketDTO parent;
	@SerializedName("ParentList")
	private List<MarketDTO> parentList;
	@SerializedName("PriceList")
	private ProductPriceListDTO priceList;
	@SerializedName("SalesCenter")
	private SalesCenterDTO salesCenter;

	public String getCode() {
		return code;
	}

	public ProductPriceListDTO getEffectivePriceList() {
		return effectivePriceList;
	}

	public SalesCenterDTO getEffectiveSalesCenter() {
		return effectiveSalesCenter;
	}

	public MarketLevelDTO getMarketLevel() {
		return marketLevel;
	}

	public String getName() {
		return name;
	}

	public OrganizationDTO getOrganization() {
		return organization;
	}

	public MarketDTO getParent() {
		return parent;
	}

	public List<MarketDTO> getParentList() {
		return parentList;
	}

	public ProductPriceListDTO getPriceList() {
		return priceList;
	}

	public SalesCenterDTO getSalesCenter() {
		return salesCenter;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setEffectivePriceList(ProductPriceListDTO effectivePriceList) {
		this.effectivePriceList = effectivePriceList;
	}

	public void setEffectiveSalesCenter(SalesCenterDTO effectiveSalesCenter) {
		this.effectiveSalesCenter = effectiveSalesCenter;
	}

	public void setMarketLevel(MarketLevelDTO marketLevel) {
		this.marketLevel = marketLevel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrganization(OrganizationDTO organization) {
		this.organization = organization;
	}

	public void setParent(MarketDTO parent) {
		this.parent = parent;
	}

	public void setParentList(List<MarketDTO> parentList) {
		this.parentList = parentList;
	}

	public void setPriceList(ProductPriceListDTO priceList) {
		this.priceList = priceList;
	}

	public void setSalesCenter(SalesCenterDTO salesCenter) {
		this.salesCenter = salesCenter;
	}
}
