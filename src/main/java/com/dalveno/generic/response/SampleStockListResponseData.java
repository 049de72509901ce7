package com.dalveno.generic.response;

import com.dalveno.generic.dto.SampleStockDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleStockListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SampleStockDTO> content;

  /**
   * Returns the stored list, not a copy, so callers that modify it change this response.
   */
  public List<SampleStockDTO> getContent() {
    return content;
  }

  public void setContent(List<SampleStockDTO> content) {
    this.content = content;
  }
}
