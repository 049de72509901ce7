package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Sub-Speciality
 * 
 * @see SpecialityDTO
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
public class SubSpecialityDTO extends BaseEntityDTO {

  // The parent speciality is nested whole, so its SpecialityBrandList, if set, is written inside
  // every sub-speciality too.
  @SerializedName("Speciality")
  private SpecialityDTO speciality;

  // Name is not required or checked here, and it stays null if it is not sent.
  @SerializedName("Name")
  private String name;

  /**
   * @return the speciality
   */
  public SpecialityDTO getSpeciality() {
    return speciality;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param speciality the speciality to set
   */
  public void setSpeciality(SpecialityDTO speciality) {
    this.speciality = speciality;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

}
