package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * This holds the stock of one product for one user. Quantity is null rather than 0 when absent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SampleStockDTO extends BaseEntityDTO {

	@SerializedName("Product") private ProductDTO product;
	@SerializedName("Quantity") private Double quantity;
	@SerializedName("User") private UserDTO user;

	public ProductDTO getProduct() {
		return product;
	}

	public Double getQuantity() {
		return quantity;
	}

	public UserDTO getUser() {
		return user;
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

}
