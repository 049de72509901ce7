package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ElviLioDetailsResponse extends BaseResponse {
  /**
   * The exact "Data" key is required, since Gson ignores the Java field name here.
   */
  @SerializedName(value = "Data")
  private ElviLioDetailsResponseData data;

  public ElviLioDetailsResponseData getData() {
    return data;
  }

  public void setData(ElviLioDetailsResponseData data) {
    this.data = data;
  }
}
