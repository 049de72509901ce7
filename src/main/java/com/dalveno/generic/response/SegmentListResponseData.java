/*
 * Holds the segments of a reply under the JSON key "content". Unlike several list payloads here,
 * it extends no base class.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SegmentDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SegmentListResponseData {
  @SerializedName(value = "content")
  private List<SegmentDTO> content;

  public List<SegmentDTO> getContent() {
    return content;
  }

  public void setContent(List<SegmentDTO> content) {
    this.content = content;
  }
}
