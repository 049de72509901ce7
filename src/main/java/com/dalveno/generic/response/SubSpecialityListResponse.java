/*
 * Wraps the sub-speciality list payload, which Gson reads from the capitalised JSON key "Data" of
 * a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SubSpecialityListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SubSpecialityListResponseData data;

  public SubSpecialityListResponseData getData() {
    return data;
  }

  public void setData(SubSpecialityListResponseData data) {
    this.data = data;
  }
}
