/*
 * Gson model for the TaDa claim list payload: rows come from the "content" array, and the class
 * also inherits whatever BaseListResponseData maps.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TaDaClaimDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaDaClaimListResponseData extends BaseListResponseData {
  
  @SerializedName("content")
  private List<TaDaClaimDTO> content;

  public List<TaDaClaimDTO> getContent() {
    return content;
  }

  public void setContent(List<TaDaClaimDTO> content) {
    this.content = content;
  }

  
}
