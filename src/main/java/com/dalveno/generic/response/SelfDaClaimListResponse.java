/*
 * Takes its payload from the lowercase JSON key "data", unlike the "Data" key used by the
 * BaseResponse wrappers here.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SelfDaClaimListResponse extends BaseMicroServiceResponse {

  @SerializedName(value = "data")
  private SelfDaClaimListResponseData data;

  public SelfDaClaimListResponseData getData() {
    return data;
  }

  public void setData(SelfDaClaimListResponseData data) {
    this.data = data;
  }
}
