/*
 * Holds one survey record read from the JSON key "Survey", a single object rather than a "content"
 * list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyDTO;
import com.google.gson.annotations.SerializedName;

public class SurveyDetailsResponseData {
  @SerializedName(value = "Survey")
  private SurveyDTO survey;

  public SurveyDTO getSurvey() {
    return survey;
  }

  public void setSurvey(SurveyDTO survey) {
    this.survey = survey;
  }
}
