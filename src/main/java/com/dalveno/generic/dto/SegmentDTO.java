package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Segment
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
public class SegmentDTO extends BaseEntityDTO {
  
  // The annotated keys set the Gson names. Jackson names properties from the getters instead, so
  // getForDoctor maps to "forDoctor" there.
  @SerializedName("Name")
  private String name;
  
  // The three flags are Boolean, not boolean, so null means the key was not sent, which is
  // different from false. Unboxing null throws NullPointerException, so test with
  // Boolean.TRUE.equals.
  @SerializedName("ForDoctor")
  private Boolean forDoctor;
  
  @SerializedName("ForChemist")
  private Boolean forChemist;
  
  @SerializedName("ForProduct")
  private Boolean forProduct;

  /**
   * @return the forDoctor
   */
  public Boolean getForDoctor() {
    return forDoctor;
  }

  /**
   * @return the forChemist
   */
  public Boolean getForChemist() {
    return forChemist;
  }

  /**
   * @return the forProduct
   */
  public Boolean getForProduct() {
    return forProduct;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param forDoctor the forDoctor to set
   */
  public void setForDoctor(Boolean forDoctor) {
    this.forDoctor = forDoctor;
  }

  /**
   * @param forChemist the forChemist to set
   */
  public void setForChemist(Boolean forChemist) {
    this.forChemist = forChemist;
  }

  /**
   * @param forProduct the forProduct to set
   */
  public void setForProduct(Boolean forProduct) {
    this.forProduct = forProduct;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

}
