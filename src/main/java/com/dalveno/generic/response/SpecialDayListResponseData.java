/*
 * Adds the special day entries, read from the JSON key "content", to whatever BaseListResponseData
 * declares. The list is null when the key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SpecialDayDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialDayListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SpecialDayDTO> content;

  public List<SpecialDayDTO> getContent() {
    return content;
  }

  public void setContent(List<SpecialDayDTO> content) {
    this.content = content;
  }
}
