/*
 * Adds the list of seen Rx entries, read from the JSON key "content", to whatever it inherits from
 * BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SeenRxDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeenRxListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SeenRxDTO> content;

  public List<SeenRxDTO> getContent() {
    return content;
  }

  public void setContent(List<SeenRxDTO> content) {
    this.content = content;
  }
}
