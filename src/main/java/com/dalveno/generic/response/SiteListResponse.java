/*
 * Wraps the SiteListResponseData payload, which Gson fills from the JSON key "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SiteListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SiteListResponseData data;

  public SiteListResponseData getData() {
    return data;
  }

  public void setData(SiteListResponseData data) {
    this.data = data;
  }
}
