package com.dalveno.generic.response;

import com.dalveno.generic.dto.VeldeTroDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VeldeTroListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<VeldeTroDTO> content;

  /**
   * Returns the stored list, not a copy, so callers that modify it change this response.
   */
  public List<VeldeTroDTO> getContent() {
    return content;
  }

  public void setContent(List<VeldeTroDTO> content) {
    this.content = content;
  }
}
