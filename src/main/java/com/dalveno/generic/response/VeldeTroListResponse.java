package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * This wrapper's payload sits under the capitalised "Data" key, which Gson reads.
 */
public class VeldeTroListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private VeldeTroListResponseData data;

  public VeldeTroListResponseData getData() {
    return data;
  }

  public void setData(VeldeTroListResponseData data) {
    this.data = data;
  }
}
