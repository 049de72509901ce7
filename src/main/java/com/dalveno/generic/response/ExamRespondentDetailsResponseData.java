/*
 * Gson fills surveyRespondent from the JSON key "SurveyRespondent", giving a single
 * SurveyRespondentDTO; getSurveyRespondent returns null when that key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.google.gson.annotations.SerializedName;

public class ExamRespondentDetailsResponseData {

	@SerializedName("SurveyRespondent")
	private SurveyRespondentDTO surveyRespondent;

	public SurveyRespondentDTO getSurveyRespondent() {
		return surveyRespondent;
	}

	public void setSurveyRespondent(SurveyRespondentDTO surveyRespondent) {
		this.surveyRespondent = surveyRespondent;
	}
	
	
}
