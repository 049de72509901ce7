/*
 * Holds the self DA claim entries from the JSON key "content". The list is null, not empty, when
 * the key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelfDaClaimListResponseData {
  @SerializedName(value = "content")
  private List<SelfDaClaimListDTO> content;

  public List<SelfDaClaimListDTO> getContent() {
    return content;
  }

  public void setContent(List<SelfDaClaimListDTO> content) {
    this.content = content;
  }
}
