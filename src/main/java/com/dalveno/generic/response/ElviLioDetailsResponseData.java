package com.dalveno.generic.response;

import com.dalveno.generic.dto.ElviLioDTO;
import com.google.gson.annotations.SerializedName;

public class ElviLioDetailsResponseData {
  /**
   * Bound to the "ElviLio" key exactly, so an absent or null value in the body leaves
   * this null.
   */
  @SerializedName(value = "ElviLio")
  private ElviLioDTO elviLio;

  public ElviLioDTO getElviLio() {
    return elviLio;
  }

  public void setElviLio(ElviLioDTO elviLio) {
    this.elviLio = elviLio;
  }
}
