/*
 * Holds the secondary order list payload under the JSON key "Data". Gson maps it through the field
 * and Jackson through the getter.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SecondaryOrderListResponse extends BaseResponse {
  @SerializedName(value = "Data")
  private SecondaryOrderListResponseData mData;

  @JsonProperty(value = "Data")
  public SecondaryOrderListResponseData getData() {
    return mData;
  }

  public void setData(SecondaryOrderListResponseData mData) {
    this.mData = mData;
  }
}
