package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

/**
 * Both filters are optional. A null active or searchKey is omitted from the JSON by Gson's default
 * settings.
 */
public class ReturnReasonListRequestDto extends PageCriteria {

	@SerializedName(value = "active")
	private Boolean active;

	@SerializedName(value = "searchKey")
	private String searchKey;

	/**
	 * @return the active
	 */
	public Boolean getActive() {
		return active;
	}

	/**
	 * @return the searchKey
	 */
	public String getSearchKey() {
		return searchKey;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * @param searchKey the searchKey to set
	 */
	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

}
