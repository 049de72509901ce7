/*
 * Ties one price to a product and to the price list it belongs to, plus a flag about VAT
 * calculation. No VAT or price is computed in this class.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductPriceDTO extends BaseEntityDTO {
	@SerializedName("CalculateVat")
	private Boolean calculateVat;
	@SerializedName("Price")
	private Double price;
	// This is a back-reference to the owning list. ProductPriceListDTO holds a list of these
	// prices, so setting both directions forms a cycle that Gson and Jackson would follow without
	// end when writing; one side must stay null before serializing.
	@SerializedName("PriceList")
	private ProductPriceListDTO priceList;
	@SerializedName("Product")
	private ProductDTO product;

	public Boolean getCalculateVat() {
		return calculateVat;
	}

	public Double getPrice() {
		return price;
	}

	public ProductPriceListDTO getPriceList() {
		return priceList;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public void setCalculateVat(Boolean calculateVat) {
		this.calculateVat = calculateVat;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setPriceList(ProductPriceListDTO priceList) {
		this.priceList = priceList;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

}
