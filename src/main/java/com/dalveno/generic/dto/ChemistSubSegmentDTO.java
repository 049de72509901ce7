/*
 * Wraps one SubSegmentDTO under the Gson key "SubSegment", on top of BaseEntityDTO. Jackson omits
 * null properties and writes any property named in the order list first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ChemistSubSegmentDTO extends BaseEntityDTO {

  @SerializedName("SubSegment")
  private SubSegmentDTO subSegment;

  public SubSegmentDTO getSubSegment() {
    return subSegment;
  }

  public void setSubSegment(SubSegmentDTO subSegment) {
    this.subSegment = subSegment;
  }

}
