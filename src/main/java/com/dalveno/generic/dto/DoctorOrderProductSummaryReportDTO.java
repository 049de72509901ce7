package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseDTO rather than BaseEntityDTO; a summary row holding one product with its count and
 * amount.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorOrderProductSummaryReportDTO extends BaseDTO {

	@SerializedName("Product")
	private ProductDTO product;

	// Boxed, so a row with no count stays null rather than showing 0.
	@SerializedName("Count")
	private Integer count;

	@SerializedName("Amount")
	private Double amount;

	public Double getAmount() {
		return amount;
	}

	public Integer getCount() {
		return count;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}	

}
