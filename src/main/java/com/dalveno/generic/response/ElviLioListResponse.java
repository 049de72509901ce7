package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ElviLioListResponse extends BaseResponse {
  /**
   * Gson fills this only from a "Data" key, and otherwise getData returns null.
   */
  @SerializedName(value = "Data")
  private ElviLioListResponseData data;

  public ElviLioListResponseData getData() {
    return data;
  }

  public void setData(ElviLioListResponseData data) {
    this.data = data;
  }
}
