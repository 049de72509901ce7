/*
 * Names a contact type and carries two flags, RequiredForChemist and RequiredForDoctor, on top of
 * BaseEntityDTO. Jackson omits null properties and puts the listed names first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ContactTypeDTO extends BaseEntityDTO {
  
  @SerializedName("Name")
  private String name;
  
  // These boxed Booleans have three states: true, false, or null when the key is absent. Under
  // NON_NULL, a null flag is left out of Jackson output rather than written as false.
  @SerializedName("RequiredForChemist")
  private Boolean requiredForChemist;
  
  @SerializedName("RequiredForDoctor")
  private Boolean requiredForDoctor;

  public String getName() {
    return name;
  }

  public Boolean getRequiredForChemist() {
    return requiredForChemist;
  }

  public Boolean getRequiredForDoctor() {
    return requiredForDoctor;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRequiredForChemist(Boolean requiredForChemist) {
    this.requiredForChemist = requiredForChemist;
  }

  public void setRequiredForDoctor(Boolean requiredForDoctor) {
    this.requiredForDoctor = requiredForDoctor;
  }
  
}
