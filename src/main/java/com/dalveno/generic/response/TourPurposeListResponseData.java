/*
 * Tour purpose rows that Gson reads from the "content" array; the list stays null if the key is
 * missing, so callers get null rather than an empty list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TourPurposeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TourPurposeListResponseData {
  
  // VARIABLES
  @SerializedName("content")
  private List<TourPurposeDTO> content;

  // GETTER & SETTER
  public List<TourPurposeDTO> getContent() {
    return content;
  }

  public void setContent(List<TourPurposeDTO> content) {
    this.content = content;
  }

  
}
