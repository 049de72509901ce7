package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class VeldeTroUsageReportResponse extends BaseResponse {
  /**
   * Null if the body lacks a "Data" key, so check before reading its content.
   */
  @SerializedName(value = "Data")
  VeldeTroUsageReportResponseData data;

  public VeldeTroUsageReportResponseData getData() {
    return data;
  }

  public void setData(VeldeTroUsageReportResponseData data) {
    this.data = data;
  }
}
