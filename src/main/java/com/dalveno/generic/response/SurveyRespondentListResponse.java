/*
 * Wraps the survey respondent list payload, which Gson reads from the capitalised JSON key "Data"
 * of the reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SurveyRespondentListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SurveyRespondentListResponseData data;

  public SurveyRespondentListResponseData getData() {
    return data;
  }

  public void setData(SurveyRespondentListResponseData data) {
    this.data = data;
  }
}
