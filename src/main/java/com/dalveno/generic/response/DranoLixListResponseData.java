package com.dalveno.generic.response;

import com.dalveno.generic.dto.DranoLixDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DranoLixListResponseData extends BaseListResponseData {
  @SerializedName(value = "content")
  private List<DranoLixDTO> content;

  /**
   * Returns the same list reference on each call, which is null when "content" was absent.
   */
  public List<DranoLixDTO> getContent() {
    return content;
  }

  public void setContent(List<DranoLixDTO> content) {
    this.content = content;
  }
}
