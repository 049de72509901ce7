package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Sub-Segment
 * 
 * @see SegmentDTO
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
public class SubSegmentDTO extends BaseEntityDTO {

  // The parent segment is nested whole under "Segment", so serializing a sub-segment also writes
  // the segment's own fields, including its flags.
  @SerializedName("Segment")
  private SegmentDTO segment;

  // Name is not required or checked here.
  @SerializedName("Name")
  private String name;

  /**
   * @return the segment
   */
  public SegmentDTO getSegment() {
    return segment;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param segment the segment to set
   */
  public void setSegment(SegmentDTO segment) {
    this.segment = segment;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

}
