/*
 * Reply envelope for survey types: Gson puts the object under the capitalised "Data" key into
 * data, beside the fields inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SurveyTypeListResponse extends BaseResponse {

  @SerializedName("Data")
  private SurveyTypeListResponseData data;

  public SurveyTypeListResponseData getData() {
    return data;
  }

  public void setData(SurveyTypeListResponseData data) {
    this.data = data;
  }
}
