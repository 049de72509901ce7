/*
 * Describes one order line for Gson: the product plus boxed Double figures for quantities, prices,
 * discount, bonus and VAT. Values are stored exactly as received, and no method derives one from
 * another. Each total is therefore whatever the sender supplied, and setting quantity or price
 * does not update it. The class implements Serializable, as does its nested ProductDto, so it can
 * travel inside an OrderDto's item list through Java serialization.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderItemDto implements Serializable {

	@SerializedName("averagePrice")
	private Double averagePrice;

	/**
	 * All figures are boxed, so a missing key leaves null and unboxing it throws
	 * NullPointerException.
	 */
	@SerializedName("bonus")
	private Double bonus;

	@SerializedName("discount")
	private Double discount;

	@SerializedName("price")
	private Double price;

	/**
	 * Nested ProductDto; null if the product key is absent.
	 */
	@SerializedName("product")
	private ProductDto product;

	/**
	 * Quantity is a Double, so fractional amounts pass through unchanged.
	 */
	@SerializedName("quantity")
	private Double quantity;

	@SerializedName("totalAmount")
	private Double totalAmount;

	@SerializedName("totalDiscount")
	private Double totalDiscount;

	@SerializedName("totalQuantity")
	private Double totalQuantity;

	@SerializedName("unitPrice")
	private Double unitPrice;

	@SerializedName("vat")
	private Double vat;

	public OrderItemDto() {
		super();
	}

	public Double getAveragePrice() {
		return averagePrice;
	}

	public Double getBonus() {
		return bonus;
	}

	public Double getDiscount() {
		return discount;
	}

	public Double getPrice() {
		return price;
	}

	public ProductDto getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public Double getTotalDiscount() {
		return totalDiscount;
	}

	public Double getTotalQuantity() {
		return totalQuantity;
	}

	public Double getUnitPrice() {
		return unitPrice;
	}

	public Double getVat() {
		return vat;
	}

	public void setAveragePrice(Double averagePrice) {
		this.averagePrice = averagePrice;
	}

	public void setBonus(Double bonus) {
		this.bonus = bonus;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProduct(ProductDto product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalDiscount(Double totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	public void setTotalQuantity(Double totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setVat(Double vat) {
		this.vat = vat;
	}

	/**
	 * Product Data Transfer Object (DTO)
	 */
	public static class ProductDto implements Serializable {
		/**
		 * isActive is boxed, so an absent key yields null, and getActive returns that null as it
		 * is.
		 */
		@SerializedName("code")
		private String code;

		@SerializedName("id")
		private Long id;

		@SerializedName("isActive")
		private Boolean isActive;

		@SerializedName("name")
		private String name;

		public ProductDto() {
			super();
		}

		public Boolean getActive() {
			return isActive;
		}

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setActive(Boolean isActive) {
			this.isActive = isActive;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
