/*
 * Pairs a product brand with a count and a list of calendar entries. It extends BaseDTO, not
 * BaseEntityDTO, and Jackson leaves out null fields when writing.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class ProductBrandOrRxDcrCalendarDTO extends BaseDTO {

	// The list and count are set separately; no code here keeps count equal to the list size.
	@SerializedName("CalendarInfoList")
	private List<CalendarInfoDTO> calendarInfoList;

	// Integer wrapper, so an absent count is null rather than 0.
	@SerializedName("Count")
	private Integer count;

	@SerializedName("ProductBrand")
	private ProductBrandDTO productBrand;

	public List<CalendarInfoDTO> getCalendarInfoList() {
		return calendarInfoList;
	}

	public Integer getCount() {
		return count;
	}

	public ProductBrandDTO getProductBrand() {
		return productBrand;
	}

	public void setCalendarInfoList(List<CalendarInfoDTO> calendarInfoList) {
		this.calendarInfoList = calendarInfoList;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setProductBrand(ProductBrandDTO productBrand) {
		this.productBrand = productBrand;
	}

}
