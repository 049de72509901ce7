/*
 * Wraps the site owner type list payload, which Gson maps from the JSON key "Data" into the data
 * field.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SiteOwnerTypeListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SiteOwnerTypeListResponseData data;

  public SiteOwnerTypeListResponseData getData() {
    return data;
  }

  public void setData(SiteOwnerTypeListResponseData data) {
    this.data = data;
  }
}
