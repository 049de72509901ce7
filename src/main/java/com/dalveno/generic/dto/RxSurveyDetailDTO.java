package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * This is one line of a survey: a count against either a product or a competitor product. Serial
 * keeps the line order.
 */
public class RxSurveyDetailDTO extends BaseEntityDTO {

	@SerializedName("CompetitorProduct")
	private CompetitorProductDTO competitorProduct;
	@SerializedName("Count")
	private Integer count;
	@SerializedName("Product")
	private ProductDTO product;
	@SerializedName("Serial")
	private Integer serial;

	public CompetitorProductDTO getCompetitorProduct() {
		return this.competitorProduct;
	}

	public Integer getCount() {
		return this.count;
	}

	public ProductDTO getProduct() {
		return this.product;
	}

	public Integer getSerial() {
		return this.serial;
	}

	public void setCompetitorProduct(CompetitorProductDTO competitorProduct) {
		this.competitorProduct = competitorProduct;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public void setSerial(Integer serial) {
		this.serial = serial;
	}

}
