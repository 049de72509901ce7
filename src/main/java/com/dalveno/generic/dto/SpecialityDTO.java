package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO class for Speciality
 * 
 * @see SpecialityBrandDTO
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
public class SpecialityDTO extends BaseEntityDTO {

  @SerializedName("Name")
  private String name;

  // The setter stores this list by reference. Gson leaves a null list out on output and writes an
  // empty one as [].
  @SerializedName("SpecialityBrandList")
  private List<SpecialityBrandDTO> specialityBrandList;

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @return the specialityBrandList
   */
  public List<SpecialityBrandDTO> getSpecialityBrandList() {
    // Returns the same list instance, so edits made through it change this DTO.
    return specialityBrandList;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param specialityBrandList the specialityBrandList to set
   */
  public void setSpecialityBrandList(List<SpecialityBrandDTO> specialityBrandList) {
    this.specialityBrandList = specialityBrandList;
  }

}
