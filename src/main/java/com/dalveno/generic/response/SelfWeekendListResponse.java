/*
 * Wraps the self weekend list payload of a BaseMicroServiceResponse reply, which it reads from the
 * lowercase JSON key "data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SelfWeekendListResponse extends BaseMicroServiceResponse {

  @SerializedName(value = "data")
  private SelfWeekendListResponseData data;

  public SelfWeekendListResponseData getData() {
    return data;
  }

  public void setData(SelfWeekendListResponseData data) {
    this.data = data;
  }
}
