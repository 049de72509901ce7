package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Month and year are separate Integers with no range check, so callers must pass valid values, for
 * example month 1 to 12.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SampleStockAllocationDTO extends ApproveDTO {
	@SerializedName("Month")
	private Integer month;
	@SerializedName("Product")
	private ProductDTO product;
	// Quantity is a Double, so fractional allocations are accepted. Null means unset.
	@SerializedName("Quantity")
	private Double quantity;
	@SerializedName("User")
	private UserDTO user;
	@SerializedName("Year")
	private Integer year;

	public Integer getMonth() {
		return month;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public UserDTO getUser() {
		return user;
	}

	public Integer getYear() {
		return year;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

}
