/*
 * Carries the secondary order entries under the JSON key "content", added to whatever
 * BaseListStatResponseData declares.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SecondaryOrderListResponseData extends BaseListStatResponseData {
  @SerializedName(value = "content")
  private List<SecondaryOrderDTO> mContent;

  /**
   * Jackson maps this key through the getter and skips unknown keys. The list stays null when
   * "content" is absent from the reply.
   */
  @JsonProperty(value = "content")
  public List<SecondaryOrderDTO> getContent() {
    return mContent;
  }

  public void setContent(List<SecondaryOrderDTO> mContent) {
    this.mContent = mContent;
  }
}
