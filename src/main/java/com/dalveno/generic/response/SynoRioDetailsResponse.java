package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SynoRioDetailsResponse extends BaseResponse {
  /**
   * The key is case-sensitive, and a missing "Data" leaves getData returning null.
   */
  @SerializedName(value = "Data")
  private SynoRioDetailsResponseData data;

  public SynoRioDetailsResponseData getData() {
    return data;
  }

  public void setData(SynoRioDetailsResponseData data) {
    this.data = data;
  }
}
