package com.dalveno.generic.response;

import com.dalveno.generic.dto.SynoRioDTO;
import com.google.gson.annotations.SerializedName;

public class SynoRioDetailsResponseData {
  /**
   * Null when the "SynoRio" object is absent or JSON null.
   */
  @SerializedName(value = "SynoRio")
  private SynoRioDTO synoRio;

  public SynoRioDTO getSynoRio() {
    return synoRio;
  }

  public void setSynoRio(SynoRioDTO synoRio) {
    this.synoRio = synoRio;
  }
}
