/*
 * Carries an id and an approval flag as a Gson-mapped bean; approved is a Boolean, so an omitted
 * key yields null, which is neither true nor false.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Approve request dto
 *
 */
public class ApproveRequest implements Serializable {
  @SerializedName("approved")
  private Boolean approved;

  @SerializedName("id")
  private Long id;

  public Boolean getApproved() {
    return approved;
  }

  public Long getId() {
    return id;
  }

  public void setApproved(Boolean approved) {
    this.approved = approved;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
