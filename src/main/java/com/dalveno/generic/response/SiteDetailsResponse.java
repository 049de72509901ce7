/*
 * Wraps the SiteDetailsResponseData payload, which Gson reads from the capitalised JSON key "Data"
 * of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SiteDetailsResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SiteDetailsResponseData data;

  public SiteDetailsResponseData getData() {
    return data;
  }

  public void setData(SiteDetailsResponseData data) {
    this.data = data;
  }
}
