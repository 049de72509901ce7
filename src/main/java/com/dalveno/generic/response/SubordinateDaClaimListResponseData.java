/*
 * Holds the subordinate DA claim entries from the JSON key "content". Its element type,
 * SubordinateDaClaimListDto, differs from the SelfDaClaimListDTO used by the self claim list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubordinateDaClaimListResponseData {
  @SerializedName(value = "content")
  private List<SubordinateDaClaimListDto> content;

  public List<SubordinateDaClaimListDto> getContent() {
    return content;
  }

  public void setContent(List<SubordinateDaClaimListDto> content) {
    this.content = content;
  }
}
