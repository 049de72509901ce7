package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Only Gson annotations appear here, so Jackson would bind by the getter name "data".
 */
public class SynoRioListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SynoRioListResponseData data;

  public SynoRioListResponseData getData() {
    return data;
  }

  public void setData(SynoRioListResponseData data) {
    this.data = data;
  }
}
