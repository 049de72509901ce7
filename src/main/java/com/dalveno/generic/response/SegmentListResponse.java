/*
 * Wraps the segment list payload, which Gson fills from the JSON key "Data" of the reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SegmentListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SegmentListResponseData data;

  public SegmentListResponseData getData() {
    return data;
  }

  public void setData(SegmentListResponseData data) {
    this.data = data;
  }
}
