package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a doctor order; null fields are left out of Jackson output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorOrderDetailDTO extends BaseEntityDTO {

	@SerializedName("Product")
	private ProductDTO product;

	// All amounts are Double, so rounding follows binary floating point; for example 0.1 + 0.2
	// does not give exactly 0.3.
	@SerializedName("UnitPrice")
	private Double unitPrice;

	// Quantity is a Double, so fractional values are allowed.
	@SerializedName("Quantity")
	private Double quantity;

	// Subtotal, discount and total are stored as given; this class does not derive them from unit
	// price and quantity.
	@SerializedName("SubTotal")
	private Double subTotal;

	@SerializedName("DiscountAmount")
	private Double discountAmount;

	@SerializedName("TotalAmount")
	private Double totalAmount;

	@SerializedName("DiscountPercent")
	private Double discountPercent;

	@SerializedName("Vat")
	private Double vat;

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getDiscountPercent() {
		return discountPercent;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public Double getSubTotal() {
		return subTotal;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public Double getUnitPrice() {
		return unitPrice;
	}

	public Double getVat() {
		return vat;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setDiscountPercent(Double discountPercent) {
		this.discountPercent = discountPercent;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setSubTotal(Double subTotal) {
		this.subTotal = subTotal;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setVat(Double vat) {
		this.vat = vat;
	}

}
