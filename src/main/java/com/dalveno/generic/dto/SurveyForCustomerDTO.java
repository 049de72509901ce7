package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Survey-Customer mapping
 * 
 * @see ChemistDTO
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = { //
    "Id", //
    "Active", //
    "Deleted", //
    "CreatedAt", //
    "CreatedBy",//
    "UpdatedAt", //
    "UpdatedBy", //
    "LastTimestamp", //
})
public class SurveyForCustomerDTO extends BaseEntityDTO {

  // The key is "Customer", but the nested type is ChemistDTO. Gson fills it from ChemistDTO's
  // fields and skips any keys that class lacks.
  @SerializedName("Customer")
  private ChemistDTO customer;

  /**
   * @return the customer
   */
  public ChemistDTO getCustomer() {
    return customer;
  }

  /**
   * @param customer the customer to set
   */
  public void setCustomer(ChemistDTO customer) {
    this.customer = customer;
  }

}
