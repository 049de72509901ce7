/*
 * Wraps the subordinate DA claim list payload of a BaseMicroServiceResponse reply, which it reads
 * from the lowercase JSON key "data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SubordinateDaClaimListResponse extends BaseMicroServiceResponse {

  @SerializedName(value = "data")
  private SubordinateDaClaimListResponseData data;

  public SubordinateDaClaimListResponseData getData() {
    return data;
  }

  public void setData(SubordinateDaClaimListResponseData data) {
    this.data = data;
  }
}
