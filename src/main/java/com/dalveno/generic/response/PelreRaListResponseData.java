package com.dalveno.generic.response;

import com.dalveno.generic.dto.PelreRaDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PelreRaListResponseData extends BaseListResponseData {
  
  /**
   * Claim rows for the page are null, not empty, when the response omits "content".
   */
  @SerializedName("content")
  private List<PelreRaDTO> content;

  public List<PelreRaDTO> getContent() {
    return content;
  }

  public void setContent(List<PelreRaDTO> content) {
    this.content = content;
  }

  
}
