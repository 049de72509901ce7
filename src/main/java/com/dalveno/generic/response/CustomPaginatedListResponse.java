/*
 * Generic holder that pairs a list of items with a flag saying whether all data was fetched and a
 * requestFrom string, filled through setters and read back through plain getters.
 */
package com.dalveno.generic.response;

import java.util.List;

public class CustomPaginatedListResponse<T> {
	/**
	 * Null, not empty, until setList is called, and the flag stays false until it is set.
	 */
	private List<T> list = null;
	private String requestFrom;

	private boolean isAllDataFetched;

	public List<T> getList() {
		return list;
	}

	public String getRequestFrom() {
		return requestFrom;
	}

	public boolean isAllDataFetched() {
		return isAllDataFetched;
	}

	public void setAllDataFetched(boolean allDataFetched) {
		isAllDataFetched = allDataFetched;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public void setRequestFrom(String requestFrom) {
		this.requestFrom = requestFrom;
	}

}
