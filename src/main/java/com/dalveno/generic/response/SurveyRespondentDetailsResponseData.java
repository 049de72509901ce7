package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.google.gson.annotations.SerializedName;

public class SurveyRespondentDetailsResponseData {
  /**
   * Bound to the "SurveyRespondent" key exactly, so an absent or null value in the body leaves
   * this null.
   */
  @SerializedName(value = "SurveyRespondent")
  private SurveyRespondentDTO surveyRespondent;

  public SurveyRespondentDTO getSurveyRespondent() {
    return surveyRespondent;
  }

  public void setSurveyRespondent(SurveyRespondentDTO surveyRespondent) {
    this.surveyRespondent = surveyRespondent;
  }
}
