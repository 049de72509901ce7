package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unrecognised keys here instead of throwing, so extra keys in the body do not fail
 * the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FenroBexDetailsResponse extends BaseResponse {

  @SerializedName(value = "Data")
  private FenroBexDetailsResponseData data;

  @JsonProperty(value = "Data")
  public FenroBexDetailsResponseData getData() {
    return data;
  }

  public void setData(FenroBexDetailsResponseData data) {
    this.data = data;
  }
}
