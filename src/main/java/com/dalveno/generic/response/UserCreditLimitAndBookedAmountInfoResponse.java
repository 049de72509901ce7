/*
 * Reply envelope for a user's credit limit and booked amount; Gson reads the "Data" object into
 * data beside the fields from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserCreditLimitAndBookedAmountInfoResponse extends BaseResponse {
  
  @SerializedName("Data")
  private UserCreditLimitAndBookedAmountInfoResponseData data;

  public UserCreditLimitAndBookedAmountInfoResponseData getData() {
    return data;
  }

  public void setData(UserCreditLimitAndBookedAmountInfoResponseData data) {
    this.data = data;
  }
  
  
}
