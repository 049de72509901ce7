/*
 * Gson maps the "Data" object of one exam respondent's reply into
 * ExamRespondentDetailsResponseData; the field has package visibility, so code in this package can
 * read it without getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExamRespondentDetailsResponse extends BaseResponse {

	@SerializedName("Data")
	ExamRespondentDetailsResponseData data;

	public ExamRespondentDetailsResponseData getData() {
		return data;
	}

	public void setData(ExamRespondentDetailsResponseData data) {
		this.data = data;
	}
	
	
}
