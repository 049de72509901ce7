package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SampleStockAllocationListResponse extends BaseResponse {
  /**
   * Gson matches this key case-sensitively, so a payload keyed "data" leaves the field null.
   */
  @SerializedName(value = "Data")
  private SampleStockAllocationListResponseData data;

  public SampleStockAllocationListResponseData getData() {
    return data;
  }

  public void setData(SampleStockAllocationListResponseData data) {
    this.data = data;
  }
}
