/*
 * Report reply envelope readable by both Gson and Jackson: Gson binds "Data" to mData via the
 * field annotation, Jackson via the getter annotation.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TargetAchievementReportResponse extends BaseResponse {

  @SerializedName("Data")
  private TargetAchievementReportResponseData mData;

  /**
   * Jackson would otherwise name the property "data" from the getter; the capital D keeps it on
   * the same key Gson uses.
   */
  @JsonProperty("Data")
  public TargetAchievementReportResponseData getData() {
    return mData;
  }

  public void setData(TargetAchievementReportResponseData mData) {
    this.mData = mData;
  }
}
