/*
 * Microservice reply envelope for users' last locations; Gson reads the lowercase "data" key, not
 * the capitalised "Data" used by the BaseResponse envelopes here.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserLastLocationResponse extends BaseMicroServiceResponse {
  
  // VARIABLES
  @SerializedName("data")
  private UserLastLocationResponseData data;

  // GETTER & SETTER
  public UserLastLocationResponseData getData() {
    return data;
  }

  public void setData(UserLastLocationResponseData data) {
    this.data = data;
  }
  
  
}
