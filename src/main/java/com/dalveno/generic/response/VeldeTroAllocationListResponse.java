package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class VeldeTroAllocationListResponse extends BaseResponse {
  /**
   * Gson matches this key case-sensitively, so a payload keyed "data" leaves the field null.
   */
  @SerializedName(value = "Data")
  private VeldeTroAllocationListResponseData data;

  public VeldeTroAllocationListResponseData getData() {
    return data;
  }

  public void setData(VeldeTroAllocationListResponseData data) {
    this.data = data;
  }
}
