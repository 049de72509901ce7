package com.dalveno.generic.response;

import com.dalveno.generic.dto.VeldeTroAllocationDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VeldeTroAllocationListResponseData extends BaseListResponseData {
  /**
   * Stays null when the payload has no "content" key, while an empty array gives an empty list.
   */
  @SerializedName(value = "content")
  private List<VeldeTroAllocationDTO> content;

  public List<VeldeTroAllocationDTO> getContent() {
    return content;
  }

  public void setContent(List<VeldeTroAllocationDTO> content) {
    this.content = content;
  }
}
