/*
 * Wraps the speciality list payload, which Gson fills from the capitalised JSON key "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SpecialityListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SpecialityListResponseData data;

  public SpecialityListResponseData getData() {
    return data;
  }

  public void setData(SpecialityListResponseData data) {
    this.data = data;
  }
}
