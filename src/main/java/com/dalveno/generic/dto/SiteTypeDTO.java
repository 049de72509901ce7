package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for SiteType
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
public class SiteTypeDTO extends BaseEntityDTO {

  @SerializedName("Name")
  private String name;

  // Gson writes this as "IsDefault" from the annotation. Jackson would take the name "default"
  // from getDefault/setDefault, so the two names disagree.
  @SerializedName("IsDefault")
  private Boolean isDefault;

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @return the isDefault
   */
  public Boolean getDefault() {
    // Returns null, not false, when the flag was not sent.
    return isDefault;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param isDefault the isDefault to set
   */
  public void setDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

}
