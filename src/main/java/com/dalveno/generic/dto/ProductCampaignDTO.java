/*
 * Carries one product campaign between JSON and Java. Gson fills and reads the fields through
 * their @SerializedName keys, while Jackson goes through the getters and setters. The campaign
 * names a product with a quantity, a list of offer products, start and end date strings, and flags
 * plus customer and distributor types. No method computes or checks anything: each accessor reads
 * or writes one field, so any rule linking these values must be kept by callers.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * When Jackson writes this object, it drops null properties and puts the listed base names first
 * when they exist. Under Jackson's default naming the other keys come from the getters, e.g.
 * getApplicableForCustomer gives "applicableForCustomer", not the capitalized Gson key.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductCampaignDTO extends BaseEntityDTO {
	@SerializedName("DistributorType")
	private DistributorTypeDTO DistributorType;
	// This is a Boolean wrapper, so it is null when never set, and unboxing that null in a
	// condition throws NullPointerException. The same holds for ApplicableForDistributor.
	@SerializedName("ApplicableForCustomer")
	private Boolean applicableForCustomer;
	@SerializedName("ApplicableForDistributor")
	private Boolean applicableForDistributor;
	@SerializedName("Conditions")
	private String conditions;
	@SerializedName("CustomerType")
	private CustomerTypeDTO customerType;
	@SerializedName("Description")
	private String description;
	// Dates are kept as raw text; nothing here parses them or checks that EndDate falls after
	// StartDate.
	@SerializedName("EndDate")
	private String endDate;
	@SerializedName("Name")
	private String name;
	// The getter hands back this same list, so a caller that edits it changes this campaign.
	@SerializedName("OfferProductList")
	private List<OfferProductDTO> offerProductList;
	@SerializedName("OrderedProductCount")
	private Double orderedProductCount;
	@SerializedName("Product")
	private ProductDTO product;
	@SerializedName("Quantity")
	private Double quantity;
	@SerializedName("RedeemableProductCount")
	private Integer redeemableProductCount;
	@SerializedName("StartDate")
	private String startDate;
	// Starts at 0 rather than null on a newly constructed instance, so getApplicableQuantity
	// returns 0 until something assigns it; being non-null, it is still written under NON_NULL.
	@SerializedName("ApplicableQuantity")
	private Integer applicableQuantity = 0;

	public Boolean getApplicableForCustomer() {
		return applicableForCustomer;
	}

	public Boolean getApplicableForDistributor() {
		return applicableForDistributor;
	}

	public Integer getApplicableQuantity() {
		return applicableQuantity;
	}

	public String getConditions() {
		return conditions;
	}

	public CustomerTypeDTO getCustomerType() {
		return customerType;
	}

	public String getDescription() {
		return description;
	}

	public DistributorTypeDTO getDistributorType() {
		return DistributorType;
	}
	public String getEndDate() {
		return endDate;
	}

	public String getName() {
		return name;
	}

	public List<OfferProductDTO> getOfferProductList() {
		return offerProductList;
	}

	public Double getOrderedProductCount() {
		return orderedProductCount;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public Integer getRedeemableProductCount() {
		return redeemableProductCount;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setApplicableForCustomer(Boolean applicableForCustomer) {
		this.applicableForCustomer = applicableForCustomer;
	}

	public void setApplicableForDistributor(Boolean applicableForDistributor) {
		this.applicableForDistributor = applicableForDistributor;
	}

	public void setApplicableQuantity(Integer applicableQuantity) {
		this.applicableQuantity = applicableQuantity;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public void setCustomerType(CustomerTypeDTO customerType) {
		this.customerType = customerType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	// The parameter is named dto, so the capitalized field is assigned without a this prefix.
	public void setDistributorType(DistributorTypeDTO dto) {
		DistributorType = dto;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfferProductList(List<OfferProductDTO> offerProductList) {
		this.offerProductList = offerProductList;
	}

	public void setOrderedProductCount(Double orderedProductCount) {
		this.orderedProductCount = orderedProductCount;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setRedeemableProductCount(Integer redeemableProductCount) {
		this.redeemableProductCount = redeemableProductCount;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
}
