package com.dalveno.generic.response;

import com.dalveno.generic.dto.SolteTorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only "content" is read, because this class does not extend BaseListResponseData like some other
 * list data classes.
 */
public class SolteTorListResponseData {
  
  // VARIABLES
  @SerializedName("content")
  private List<SolteTorDTO> content;

  // GETTER & SETTER
  public List<SolteTorDTO> getContent() {
    return content;
  }

  public void setContent(List<SolteTorDTO> content) {
    this.content = content;
  }

  
}
