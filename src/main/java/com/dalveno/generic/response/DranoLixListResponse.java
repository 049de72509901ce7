package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DranoLixListResponse extends BaseResponse {
  /**
   * This stays null until Gson finds a "Data" key in the parsed body.
   */
  @SerializedName(value = "Data")
  private DranoLixListResponseData data;

  public DranoLixListResponseData getData() {
    return data;
  }

  public void setData(DranoLixListResponseData data) {
    this.data = data;
  }
}
