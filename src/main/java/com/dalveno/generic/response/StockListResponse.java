/*
 * Wraps the StockListResponseData payload, which Gson reads from the JSON key "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class StockListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private StockListResponseData data;

  public StockListResponseData getData() {
    return data;
  }

  public void setData(StockListResponseData data) {
    this.data = data;
  }
}
