/*
 * Holds the seen Rx details payload, which Gson reads from the capitalised JSON key "Data". It is
 * null when that key is missing.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SeenRxDetailsResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SeenRxDetailsResponseData data;

  public SeenRxDetailsResponseData getData() {
    return data;
  }

  public void setData(SeenRxDetailsResponseData data) {
    this.data = data;
  }
}
