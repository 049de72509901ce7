package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * One product line in an order, with its unit values and line totals.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class OrderDetailDTO extends BaseEntityDTO {

	@SerializedName("Product")
	private ProductDTO product;
	// Quantity starts as null, not zero. A line read without a quantity is therefore left out of
	// JSON and cannot be taken for a zero-quantity line.
	@SerializedName("Quantity")
	private Double quantity;
	@SerializedName("Price")
	private Double price;
	@SerializedName("Vat")
	private Double vat;
	@SerializedName("Discount")
	private Double discount;
	@SerializedName("SubTotal")
	private Double subTotal;
	@SerializedName("VatTotal")
	private Double vatTotal;
	@SerializedName("DiscountTotal")
	private Double discountTotal;
	@SerializedName("TotalAmount")
	private Double totalAmount;
	@SerializedName("Campaign")
	private ProductCampaignDTO campaign;
	// The JSON key is IsFree. The accessors are named getFree and setFree, so a bean-based mapper
	// would see a property named free. Gson reads the field directly and is not affected by this
	// naming.
	@SerializedName("IsFree")
	private Boolean isFree;

	// Unit values and totals start at 0 and isFree starts at false. A new line therefore writes
	// all of these to JSON, while product, quantity and campaign stay out until they are set.
	public OrderDetailDTO() {
		product = null;
		quantity = null;
		price = 0d;
		vat = 0d;
		discount = 0d;
		subTotal = 0d;
		vatTotal = 0d;
		discountTotal = 0d;
		totalAmount = 0d;
		campaign = null;
		isFree = false;
	}

	/**
	 * @return the campaign
	 */
	public ProductCampaignDTO getCampaign() {
		return campaign;
	}

	/**
	 * @return the discount
	 */
	public Double getDiscount() {
		return discount;
	}

	/**
	 * @return the discountTotal
	 */
	public Double getDiscountTotal() {
		return discountTotal;
	}

	/**
	 * @return the isFree
	 */
	public Boolean getFree() {
		return isFree;
	}

	/**
	 * @return the price
	 */
	public Double getPrice() {
		return price;
	}

	/**
	 * @return the product
	 */
	public ProductDTO getProduct() {
		return product;
	}

	/**
	 * @return the quantity
	 */
	public Double getQuantity() {
		return quantity;
	}

	/**
	 * @return the subTotal
	 */
	public Double getSubTotal() {
		return subTotal;
	}

	/**
	 * @return the totalAmount
	 */
	public Double getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @return the vat
	 */
	public Double getVat() {
		return vat;
	}

	/**
	 * @return the vatTotal
	 */
	public Double getVatTotal() {
		return vatTotal;
	}

	/**
	 * @param campaign the campaign to set
	 */
	public void setCampaign(ProductCampaignDTO campaign) {
		this.campaign = campaign;
	}

	/**
	 * @param discount the discount to set
	 */
	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	/**
	 * @param discountTotal the discountTotal to set
	 */
	public void setDiscountTotal(Double discountTotal) {
		this.discountTotal = discountTotal;
	}

	/**
	 * @param isFree the isFree to set
	 */
	public void setFree(Boolean isFree) {
		this.isFree = isFree;
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * @param product the product to set
	 */
	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	/**
	 * @param subTotal the subTotal to set
	 */
	public void setSubTotal(Double subTotal) {
		this.subTotal = subTotal;
	}

	/**
	 * @param totalAmount the totalAmount to set
	 */
	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @param vat the vat to set
	 */
	public void setVat(Double vat) {
		this.vat = vat;
	}

	/**
	 * @param vatTotal the vatTotal to set
	 */
	public void setVatTotal(Double vatTotal) {
		this.vatTotal = vatTotal;
	}

}
