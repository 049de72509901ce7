/*
 * Wraps the survey details payload, which Gson reads from the capitalised JSON key "Data" of a
 * BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SurveyDetailsResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SurveyDetailsResponseData data;

  public SurveyDetailsResponseData getData() {
    return data;
  }

  public void setData(SurveyDetailsResponseData data) {
    this.data = data;
  }
}
