/*
 * Adds the survey entries from the JSON key "content" to whatever BaseListResponseData declares.
 * It uses the same SurveyDTO type as the details payload.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SurveyDTO> content;

  public List<SurveyDTO> getContent() {
    return content;
  }

  public void setContent(List<SurveyDTO> content) {
    this.content = content;
  }
}
