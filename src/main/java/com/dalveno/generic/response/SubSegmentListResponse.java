/*
 * Wraps the sub-segment list payload, which Gson maps from the JSON key "Data" into the data
 * field.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SubSegmentListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SubSegmentListResponseData data;

  public SubSegmentListResponseData getData() {
    return data;
  }

  public void setData(SubSegmentListResponseData data) {
    this.data = data;
  }
}
