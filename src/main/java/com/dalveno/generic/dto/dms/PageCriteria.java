/*
 * Holds paging values and clamps them to zero or above when they are set through the setters.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

public class PageCriteria {

	@SerializedName("pageNumber")
	private Integer pageNumber;

	@SerializedName("recordsPerPage")
	private Integer recordsPerPage;

	public PageCriteria() {
		super();
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public Integer getRecordsPerPage() {
		return recordsPerPage;
	}

	public void setPageNumber(Integer value) {
		// A null or negative value becomes 0, so -3 gives 0 and 5 stays 5. Gson writes the field
		// directly, so values read from JSON skip this clamp.
		this.pageNumber = (value != null && value >= 0)? value : 0;
	}

	public void setRecordsPerPage(Integer value) {
		this.recordsPerPage = (value != null && value >= 0)? value : 0;
	}

}
