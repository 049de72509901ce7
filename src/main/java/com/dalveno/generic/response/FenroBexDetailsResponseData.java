package com.dalveno.generic.response;

import com.dalveno.generic.dto.FenroBexDTO;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class FenroBexDetailsResponseData {
  @SerializedName(value = "FenroBex")
  private FenroBexDTO fenroBex;

  /**
   * Jackson applies this name to the whole property, so setFenroBex also binds
   * "FenroBex", not "fenroBex".
   */
  @JsonProperty(value = "FenroBex")
  public FenroBexDTO getFenroBex() {
    return fenroBex;
  }

  public void setFenroBex(FenroBexDTO fenroBex) {
    this.fenroBex = fenroBex;
  }
}
