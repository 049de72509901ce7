/*
 * Carries one optional isActive flag for a request; under Gson's default settings a null value
 * sends no key.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

public class InvoiceTypeListRequest {
  @SerializedName("isActive")
  private Boolean isActive;

  public Boolean getActive() {
    return isActive;
  }

  public void setActive(Boolean active) {
    isActive = active;
  }
}
