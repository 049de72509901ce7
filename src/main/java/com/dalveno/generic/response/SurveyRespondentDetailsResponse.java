/*
 * Wraps the survey respondent details payload of a BaseResponse reply, which Gson reads from the
 * capitalised JSON key "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SurveyRespondentDetailsResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SurveyRespondentDetailsResponseData data;

  public SurveyRespondentDetailsResponseData getData() {
    return data;
  }

  public void setData(SurveyRespondentDetailsResponseData data) {
    this.data = data;
  }
}
