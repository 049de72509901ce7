/*
 * Describes an exam: its title, description, marks, pass mark, live window, duration, an active
 * flag, a valuation status, and the markets and roles it is tied to. Gson maps the fields from
 * PascalCase JSON keys, and plain accessors read and write every field.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Set;

public class ExamInfoDTO implements Serializable {
  @SerializedName("Id")
  Long id;

  @SerializedName("Title")
  String title;

  @SerializedName("Description")
  String description;

  /**
   * The total marks and pass mark are independent Integers; nothing here checks that the pass mark
   * fits within the total.
   */
  @SerializedName("TotalMarks")
  Integer totalMarks;

  @SerializedName("PassMark")
  Integer passMark;

  /**
   * The window is kept as text and is not parsed here, so an end before the start is accepted.
   */
  @SerializedName("LiveFrom")
  String liveFrom;

  @SerializedName("LiveTo")
  String liveTo;

  @SerializedName("Duration")
  Integer duration;

  /**
   * The JSON key is Active and the accessors are getActive and setActive, while the field itself
   * is named isActive.
   */
  @SerializedName("Active")
  Boolean isActive;

  /**
   * When Gson fills a Set field it uses a LinkedHashSet by default, so the order of the JSON array
   * is kept; a set passed to the setter keeps whatever order its own implementation gives.
   */
  @SerializedName("Markets")
  Set<ExamMarketDTO> markets;

  @SerializedName("ValuationStatus")
  String valuationStatus;

  @SerializedName("Roles")
  Set<RoleDTO> roles;

  public Boolean getActive() {
    return isActive;
  }

  public String getDescription() {
    return description;
  }

  public Integer getDuration() {
    return duration;
  }

  public Long getId() {
    return id;
  }

  public String getLiveFrom() {
    return liveFrom;
  }

  public String getLiveTo() {
    return liveTo;
  }

  public Set<ExamMarketDTO> getMarkets() {
    return markets;
  }

  public Integer getPassMark() {
    return passMark;
  }

  public Set<RoleDTO> getRoles() {
    return roles;
  }

  public String getTitle() {
    return title;
  }

  public Integer getTotalMarks() {
    return totalMarks;
  }

  public String getValuationStatus() {
    return valuationStatus;
  }

  public void setActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLiveFrom(String liveFrom) {
    this.liveFrom = liveFrom;
  }

  public void setLiveTo(String liveTo) {
    this.liveTo = liveTo;
  }

  public void setMarkets(Set<ExamMarketDTO> markets) {
    this.markets = markets;
  }

  public void setPassMark(Integer passMark) {
    this.passMark = passMark;
  }

  public void setRoles(Set<RoleDTO> roles) {
    this.roles = roles;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalMarks(Integer totalMarks) {
    this.totalMarks = totalMarks;
  }

  public void setValuationStatus(String valuationStatus) {
    this.valuationStatus = valuationStatus;
  }
}
