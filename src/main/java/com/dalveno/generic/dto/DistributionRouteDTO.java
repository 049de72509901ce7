/*
 * Carries a distribution route's code, its name and its sales center, with the field names mapped
 * for Gson. Null fields are left out of Jackson output, and the base-entity fields are written
 * first in Jackson's property order.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
    "LastTimestamp" })
public class DistributionRouteDTO extends BaseEntityDTO {

  @SerializedName("Code")
  private String code;

  @SerializedName("Name")
  private String name;

  @SerializedName("SalesCenter")
  private SalesCenterDTO salesCenter;

  /**
   * @return the code
   */
  public String getCode() {
    return code;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  public SalesCenterDTO getSalesCenter() {
    return salesCenter;
  }

  /**
   * @param code the code to set
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  // Stores the given reference as is, so changes made later to that sales center object also show
  // through getSalesCenter.
  public void setSalesCenter(SalesCenterDTO salesCenter) {
    this.salesCenter = salesCenter;
  }
}
