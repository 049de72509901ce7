package com.dalveno.generic.response;

import com.dalveno.generic.dto.SeenRxDTO;
import com.google.gson.annotations.SerializedName;

public class SeenRxDetailsResponseData {
  /**
   * Null when the "SeenRx" object is absent or JSON null.
   */
  @SerializedName(value = "SeenRx")
  private SeenRxDTO seenRx;

  public SeenRxDTO getSeenRx() {
    return seenRx;
  }

  public void setSeenRx(SeenRxDTO seenRx) {
    this.seenRx = seenRx;
  }
}
