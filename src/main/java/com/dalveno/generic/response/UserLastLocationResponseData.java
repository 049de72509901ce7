/*
 * Last known location rows read by Gson from the "content" array of the microservice payload; the
 * list is null when that key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserLastLocationDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLastLocationResponseData {
  
  // VARIABLES
  @SerializedName("content")
  private List<UserLastLocationDTO> content;

  // GETTER & SETTER
  public List<UserLastLocationDTO> getContent() {
    return content;
  }

  public void setContent(List<UserLastLocationDTO> content) {
    this.content = content;
  }
  
  
}
