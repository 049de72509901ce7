/*
 * Inner payload of the credit limit reply; Gson reads a single CreditLimitDTO from the
 * "CreditLimit" key, leaving it null if absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CreditLimitDTO;
import com.google.gson.annotations.SerializedName;

public class UserCreditLimitAndBookedAmountInfoResponseData {
  
  @SerializedName("CreditLimit")
  private CreditLimitDTO creditLimit;

  public CreditLimitDTO getCreditLimit() {
    return creditLimit;
  }

  public void setCreditLimit(CreditLimitDTO creditLimit) {
    this.creditLimit = creditLimit;
  }
  
  

}
