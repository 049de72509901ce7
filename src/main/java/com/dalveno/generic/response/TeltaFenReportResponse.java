package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Both Gson and Jackson can read this class; Jackson ignores unknown keys and reads "Data" through
 * the getter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeltaFenReportResponse extends BaseResponse {

  @SerializedName("Data")
  private TeltaFenReportResponseData mData;

  @JsonProperty("Data")
  public TeltaFenReportResponseData getData() {
    return mData;
  }

  public void setData(TeltaFenReportResponseData mData) {
    this.mData = mData;
  }
}
