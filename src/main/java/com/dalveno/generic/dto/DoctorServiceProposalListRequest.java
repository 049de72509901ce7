/*
 * Request body carrying a month range under the Gson keys FromMonth and ToMonth; both ends stay
 * raw strings, unparsed and unchecked, so whoever reads them handles format and order.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class DoctorServiceProposalListRequest {

	@SerializedName("FromMonth")
	private String fromMonthString;

	@SerializedName("ToMonth")
	private String toMonthString;

	public String getFromMonthString() {
		return fromMonthString;
	}

	public String getToMonthString() {
		return toMonthString;
	}

	public void setFromMonthString(String fromMonthString) {
		this.fromMonthString = fromMonthString;
	}

	public void setToMonthString(String toMonthString) {
		this.toMonthString = toMonthString;
	}

}
