/*
 * Wraps the special day list payload, which Gson reads from the JSON key "Data" of a BaseResponse
 * reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SpecialDayListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SpecialDayListResponseData data;

  public SpecialDayListResponseData getData() {
    return data;
  }

  public void setData(SpecialDayListResponseData data) {
    this.data = data;
  }
}
