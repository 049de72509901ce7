/*
 * Adds the speciality entries from the JSON key "content" to whatever BaseListResponseData
 * declares. The list is null when the key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SpecialityDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialityListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SpecialityDTO> content;

  public List<SpecialityDTO> getContent() {
    return content;
  }

  public void setContent(List<SpecialityDTO> content) {
    this.content = content;
  }
}
