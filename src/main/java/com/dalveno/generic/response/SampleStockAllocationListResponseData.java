package com.dalveno.generic.response;

import com.dalveno.generic.dto.SampleStockAllocationDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleStockAllocationListResponseData extends BaseListResponseData {
  /**
   * Stays null when the payload has no "content" key, while an empty array gives an empty list.
   */
  @SerializedName(value = "content")
  private List<SampleStockAllocationDTO> content;

  public List<SampleStockAllocationDTO> getContent() {
    return content;
  }

  public void setContent(List<SampleStockAllocationDTO> content) {
    this.content = content;
  }
}
