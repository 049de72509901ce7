/*
 * Holds the payload of a secondary order details reply under the JSON key "Data", for both Gson
 * and Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips JSON keys that have no matching property instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecondaryOrderDetailsResponse extends BaseResponse {

  @SerializedName(value = "Data")
  private SecondaryOrderDetailsResponseData data;

  @JsonProperty(value = "Data")
  public SecondaryOrderDetailsResponseData getData() {
    return data;
  }

  public void setData(SecondaryOrderDetailsResponseData data) {
    this.data = data;
  }
}
