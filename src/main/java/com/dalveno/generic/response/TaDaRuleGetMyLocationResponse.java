/*
 * Reply envelope for the TaDa rule lookup: Gson fills data from the "Data" key alongside the
 * fields inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TaDaRuleGetMyLocationResponse extends BaseResponse {

  @SerializedName("Data")
  private TaDaRuleGetMyLocationResponseData data;

  public TaDaRuleGetMyLocationResponseData getData() {
    return data;
  }

  public void setData(TaDaRuleGetMyLocationResponseData data) {
    this.data = data;
  }

}
