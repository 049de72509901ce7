/*
 * Adds the sub-speciality entries, read from the JSON key "content", to whatever
 * BaseListResponseData declares. The setter stores the passed list reference unchanged.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SubSpecialityDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubSpecialityListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SubSpecialityDTO> content;

  public List<SubSpecialityDTO> getContent() {
    return content;
  }

  public void setContent(List<SubSpecialityDTO> content) {
    this.content = content;
  }
}
