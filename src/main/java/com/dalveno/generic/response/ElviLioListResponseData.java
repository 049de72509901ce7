package com.dalveno.generic.response;

import com.dalveno.generic.dto.ElviLioDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the "content" array of survey respondents, which stays null when the key is absent from
 * the JSON.
 */
public class ElviLioListResponseData extends BaseListResponseData {
  
  // VARIABLE
  @SerializedName("content")
  private List<ElviLioDTO> content;

  // GETTER & SETTER
  public List<ElviLioDTO> getContent() {
    return content;
  }

  public void setContent(List<ElviLioDTO> content) {
    this.content = content;
  }
  
  
}
