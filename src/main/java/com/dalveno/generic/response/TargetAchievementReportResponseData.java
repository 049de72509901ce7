/*
 * Holds the target achievement rows for both Gson and Jackson, each bound to the "content" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TargetAchievementDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson rejects unmapped JSON keys by default; this setting makes it skip them, so extra fields
 * in the reply do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetAchievementReportResponseData {

  @SerializedName("content")
  private List<TargetAchievementDTO> mContent;

  @JsonProperty("content")
  public List<TargetAchievementDTO> getContent() {
    return mContent;
  }

  public void setContent(List<TargetAchievementDTO> mContent) {
    this.mContent = mContent;
  }
}
