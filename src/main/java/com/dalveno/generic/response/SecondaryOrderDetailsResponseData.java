package com.dalveno.generic.response;

import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class SecondaryOrderDetailsResponseData {
  @SerializedName(value = "SecondaryOrder")
  private SecondaryOrderDTO secondaryOrder;

  /**
   * Jackson applies this name to the whole property, so setSecondaryOrder also binds
   * "SecondaryOrder", not "secondaryOrder".
   */
  @JsonProperty(value = "SecondaryOrder")
  public SecondaryOrderDTO getSecondaryOrder() {
    return secondaryOrder;
  }

  public void setSecondaryOrder(SecondaryOrderDTO secondaryOrder) {
    this.secondaryOrder = secondaryOrder;
  }
}
