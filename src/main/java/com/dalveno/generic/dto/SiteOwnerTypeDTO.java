package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for SiteOwnerType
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
public class SiteOwnerTypeDTO extends BaseEntityDTO {

  @SerializedName("Name")
  private String name;

  // The accessors are getDefault/setDefault, so Jackson would name this property "default". Gson
  // uses the field annotation and writes "IsDefault".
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
    // Boxed, so this is null rather than false when the key was absent.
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
