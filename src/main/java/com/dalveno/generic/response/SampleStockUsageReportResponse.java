package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SampleStockUsageReportResponse extends BaseResponse {
  /**
   * Null if the body lacks a "Data" key, so check before reading its content.
   */
  @SerializedName(value = "Data")
  SampleStockUsageReportResponseData data;

  public SampleStockUsageReportResponseData getData() {
    return data;
  }

  public void setData(SampleStockUsageReportResponseData data) {
    this.data = data;
  }
}
