/*
 * Wraps the survey list payload, which Gson maps from the JSON key "Data" into the data field.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SurveyListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SurveyListResponseData data;

  public SurveyListResponseData getData() {
    return data;
  }

  public void setData(SurveyListResponseData data) {
    this.data = data;
  }
}
