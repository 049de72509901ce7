package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO class for Site
 * 
 * @see ApproveDTO
 * @see SiteOwnerTypeDTO
 * @see SiteProductLineDTO
 * @see SiteMarketDTO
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
public class SiteDTO extends ApproveDTO {

  // These flags are boxed and stay null when their keys are missing. Unboxing null throws
  // NullPointerException, so compare with Boolean.TRUE.equals.
  @SerializedName("CanApprove")
  private Boolean canApprove;

  @SerializedName("CanEdit")
  private Boolean canEdit;

  @SerializedName("Name")
  private String name;

  // Code and SecondaryCode are separate keys. Nothing here links them or checks that either one is
  // set.
  @SerializedName("Code")
  private String code;

  @SerializedName("SecondaryCode")
  private String secondaryCode;

  @SerializedName("Address")
  private String address;

  @SerializedName("OwnerName")
  private String ownerName;

  @SerializedName("Email")
  private String email;

  @SerializedName("Phone")
  private String phone;

  // The phone, mobile and owner contact fields are independent strings. No number or address
  // format is enforced.
  @SerializedName("Mobile")
  private String mobile;

  @SerializedName("OwnerPhone")
  private String ownerPhone;

  @SerializedName("OwnerMobile")
  private String ownerMobile;

  @SerializedName("OwnerEmail")
  private String ownerEmail;

  // Image is kept as a plain string, and this class does not read or check what it holds.
  @SerializedName("Image")
  private String image;

  // Coordinates stay null when they are not sent. Null and 0.0 differ, because 0.0 is a real
  // position.
  @SerializedName("Latitude")
  private Double latitude;

  @SerializedName("Longitude")
  private Double longitude;

  // Dates are kept as plain strings. No format is parsed, and nothing here checks that the start
  // comes before the end.
  @SerializedName("StartDate")
  private String startDate;

  @SerializedName("EndDate")
  private String endDate;

  // OwnerType and SiteType are serialized as whole nested objects, not as bare ids. Either may be
  // null when its key was not sent.
  @SerializedName("OwnerType")
  private SiteOwnerTypeDTO ownerType;

  @SerializedName("SiteType")
  private SiteTypeDTO siteType;

  // Lists are stored as given. With Gson, a null list is left out on output, while an empty list
  // is written as [].
  @SerializedName("SiteProductLineList")
  private List<SiteProductLineDTO> siteProductLineList;

  @SerializedName("SiteMarketList")
  private List<SiteMarketDTO> siteMarketList;

  /**
   * @return the canApprove
   */
  public Boolean getCanApprove() {
    return canApprove;
  }

  /**
   * @return the canEdit
   */
  public Boolean getCanEdit() {
    return canEdit;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @return the code
   */
  public String getCode() {
    return code;
  }

  /**
   * @return the secondaryCode
   */
  public String getSecondaryCode() {
    return secondaryCode;
  }

  /**
   * @return the address
   */
  public String getAddress() {
    return address;
  }

  /**
   * @return the ownerName
   */
  public String getOwnerName() {
    return ownerName;
  }

  /**
   * @return the email
   */
  public String getEmail() {
    return email;
  }

  /**
   * @return the phone
   */
  public String getPhone() {
    return phone;
  }

  /**
   * @return the mobile
   */
  public String getMobile() {
    return mobile;
  }

  /**
   * @return the ownerPhone
   */
  public String getOwnerPhone() {
    return ownerPhone;
  }

  /**
   * @return the ownerMobile
   */
  public String getOwnerMobile() {
    return ownerMobile;
  }

  /**
   * @return the ownerEmail
   */
  public String getOwnerEmail() {
    return ownerEmail;
  }

  /**
   * @return the image
   */
  public String getImage() {
    return image;
  }

  /**
   * @return the latitude
   */
  public Double getLatitude() {
    return latitude;
  }

  /**
   * @return the longitude
   */
  public Double getLongitude() {
    return longitude;
  }

  /**
   * @return the startDate
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   * @return the endDate
   */
  public String getEndDate() {
    return endDate;
  }

  /**
   * @return the ownerType
   */
  public SiteOwnerTypeDTO getOwnerType() {
    return ownerType;
  }

  /**
   * @return the siteType
   */
  public SiteTypeDTO getSiteType() {
    return siteType;
  }

  /**
   * @return the siteProductLineList
   */
  public List<SiteProductLineDTO> getSiteProductLineList() {
    // Returns the stored list itself, so changes made through it alter this DTO.
    return siteProductLineList;
  }

  /**
   * @return the siteMarketList
   */
  public List<SiteMarketDTO> getSiteMarketList() {
    return siteMarketList;
  }

  /**
   * @param canApprove the canApprove to set
   */
  public void setCanApprove(Boolean canApprove) {
    this.canApprove = canApprove;
  }

  /**
   * @param canEdit the canEdit to set
   */
  public void setCanEdit(Boolean canEdit) {
    this.canEdit = canEdit;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param code the code to set
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * @param secondaryCode the secondaryCode to set
   */
  public void setSecondaryCode(String secondaryCode) {
    this.secondaryCode = secondaryCode;
  }

  /**
   * @param address the address to set
   */
  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * @param ownerName the ownerName to set
   */
  public void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }

  /**
   * @param email the email to set
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * @param phone the phone to set
   */
  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * @param mobile the mobile to set
   */
  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  /**
   * @param ownerPhone the ownerPhone to set
   */
  public void setOwnerPhone(String ownerPhone) {
    this.ownerPhone = ownerPhone;
  }

  /**
   * @param ownerMobile the ownerMobile to set
   */
  public void setOwnerMobile(String ownerMobile) {
    this.ownerMobile = ownerMobile;
  }

  /**
   * @param ownerEmail the ownerEmail to set
   */
  public void setOwnerEmail(String ownerEmail) {
    this.ownerEmail = ownerEmail;
  }

  /**
   * @param image the image to set
   */
  public void setImage(String image) {
    this.image = image;
  }

  /**
   * @param latitude the latitude to set
   */
  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  /**
   * @param longitude the longitude to set
   */
  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  /**
   * @param startDate the startDate to set
   */
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   * @param endDate the endDate to set
   */
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   * @param ownerType the ownerType to set
   */
  public void setOwnerType(SiteOwnerTypeDTO ownerType) {
    this.ownerType = ownerType;
  }

  /**
   * @param siteType the siteType to set
   */
  public void setSiteType(SiteTypeDTO siteType) {
    this.siteType = siteType;
  }

  /**
   * @param siteProductLineList the siteProductLineList to set
   */
  public void setSiteProductLineList(List<SiteProductLineDTO> siteProductLineList) {
    // The caller's list is kept by reference, not copied, so later changes by the caller show up
    // here.
    this.siteProductLineList = siteProductLineList;
  }

  /**
   * @param siteMarketList the siteMarketList to set
   */
  public void setSiteMarketList(List<SiteMarketDTO> siteMarketList) {
    // The same by-reference rule as the product-line list applies.
    this.siteMarketList = siteMarketList;
  }

}
