/*
 * Wraps the site type list payload, which Gson reads from the capitalised JSON key "Data" of the
 * reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SiteTypeListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SiteTypeListResponseData data;

  public SiteTypeListResponseData getData() {
    return data;
  }

  public void setData(SiteTypeListResponseData data) {
    this.data = data;
  }
}
