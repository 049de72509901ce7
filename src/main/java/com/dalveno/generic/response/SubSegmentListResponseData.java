/*
 * Holds the sub-segment entries from the JSON key "content". It has the same shape as
 * SegmentListResponseData but holds SubSegmentDTO elements.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SubSegmentDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubSegmentListResponseData {
  @SerializedName(value = "content")
  private List<SubSegmentDTO> content;

  public List<SubSegmentDTO> getContent() {
    return content;
  }

  public void setContent(List<SubSegmentDTO> content) {
    this.content = content;
  }
}
