package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * This wrapper's payload sits under the capitalised "Data" key, which Gson reads.
 */
public class SampleStockListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SampleStockListResponseData data;

  public SampleStockListResponseData getData() {
    return data;
  }

  public void setData(SampleStockListResponseData data) {
    this.data = data;
  }
}
