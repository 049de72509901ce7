/*
 * Holds the seen Rx list payload, which Gson maps from the JSON key "Data" into the data field.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SeenRxListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SeenRxListResponseData data;

  public SeenRxListResponseData getData() {
    return data;
  }

  public void setData(SeenRxListResponseData data) {
    this.data = data;
  }
}
