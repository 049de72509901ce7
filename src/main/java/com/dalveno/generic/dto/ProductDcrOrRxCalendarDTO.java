/*
 * Pairs a product with a list of calendar entries and a count, bound to JSON by Gson field keys
 * and by Jackson through the accessors. It extends BaseDTO, while the other product classes here
 * extend BaseEntityDTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductDcrOrRxCalendarDTO extends BaseDTO {
	@SerializedName("CalendarInfoList")
	private List<CalendarInfoDTO> calendarInfoList;
	// Count is stored separately and is not kept equal to the size of CalendarInfoList.
	@SerializedName("Count")
	private Integer count;
	@SerializedName("Product")
	private ProductDTO product;

	public List<CalendarInfoDTO> getCalendarInfoList() {
		return calendarInfoList;
	}

	public Integer getCount() {
		return count;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public void setCalendarInfoList(List<CalendarInfoDTO> calendarInfoList) {
		this.calendarInfoList = calendarInfoList;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}
}
