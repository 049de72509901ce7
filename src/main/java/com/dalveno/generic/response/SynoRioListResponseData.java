package com.dalveno.generic.response;

import com.dalveno.generic.dto.SynoRioDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SynoRioListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<SynoRioDTO> content;

  /**
   * Returns the stored reference, which may be null if "content" was missing.
   */
  public List<SynoRioDTO> getContent() {
    return content;
  }

  public void setContent(List<SynoRioDTO> content) {
    this.content = content;
  }
}
