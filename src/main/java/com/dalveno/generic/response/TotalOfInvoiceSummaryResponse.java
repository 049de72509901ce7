/*
 * Microservice reply envelope for the invoice summary totals; unlike the BaseResponse envelopes,
 * Gson reads the payload from the lowercase "data" key into data.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto;
import com.google.gson.annotations.SerializedName;

public class TotalOfInvoiceSummaryResponse extends BaseMicroServiceResponse {
  
  // VARIABLES
  @SerializedName("data")
  private TotalCountOfInvoiceSummaryDto data;
  
  // GETTER & SETTER
  public TotalCountOfInvoiceSummaryDto getData() {
    return data;
  }
  public void setData(TotalCountOfInvoiceSummaryDto data) {
    this.data = data;
  }
  
  
}
