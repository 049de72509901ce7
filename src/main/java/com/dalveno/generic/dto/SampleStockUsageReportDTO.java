package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * This is a report row. The class does not enforce Remaining = Allocated - Used; for example, 10
 * allocated and 4 used would give 6, but all three values are stored as received.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SampleStockUsageReportDTO extends BaseDTO {
	@SerializedName("Allocated")
	private Double allocated;
	@SerializedName("Product")
	private ProductDTO product;
	@SerializedName("Remaining")
	private Double remaining;
	@SerializedName("Used")
	private Double used;
	@SerializedName("User")
	private UserDTO user;

	public Double getAllocated() {
		return allocated;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public Double getRemaining() {
		return remaining;
	}

	public Double getUsed() {
		return used;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setAllocated(Double allocated) {
		this.allocated = allocated;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setRemaining(Double remaining) {
		this.remaining = remaining;
	}

	public void setUsed(Double used) {
		this.used = used;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
