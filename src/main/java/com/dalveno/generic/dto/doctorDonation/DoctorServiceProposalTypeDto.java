/*
 * Describes a proposal type by giving a PresenceRequirement value for each of several named items,
 * plus the list of payment frequencies the type allows. Gson maps the class to JSON: most fields
 * use the Java field name as their key, while the two adjacent-chemist fields carry explicit
 * PascalCase names. All state is held in plain fields with pass-through accessors and no
 * validation.
 */
package com.dalveno.generic.dto.doctorDonation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.enums.PresenceRequirement;
import app.enums.Recurrence;

public class DoctorServiceProposalTypeDto implements Serializable {
  Long id;
  String name;
  /**
   * The serviceType and programType fields share one declaration but are separate fields with
   * separate accessors.
   */
  PresenceRequirement serviceType, programType;

  @SerializedName("AdjacentChemistTextField")
  PresenceRequirement adjacentChemistTextField;

  @SerializedName("AdjacentChemistList")
  PresenceRequirement adjacentChemistList;

  PresenceRequirement last3MonthsPerformance;
  /**
   * Gson reads each entry by enum constant name, and an unknown name becomes a null element rather
   * than an error. The single paymentFrequency on a listed proposal is not checked against this
   * list here.
   */
  List<Recurrence> allowedPaymentFrequencyList;
  PresenceRequirement otherDonationDoctors;
  PresenceRequirement specialSupportProvidedDoctors;
  PresenceRequirement practicingDays;

  public PresenceRequirement getAdjacentChemistList() {
    return adjacentChemistList;
  }

  public PresenceRequirement getAdjacentChemistTextField() {
    return adjacentChemistTextField;
  }

  public List<Recurrence> getAllowedPaymentFrequencyList() {
    return allowedPaymentFrequencyList;
  }

  public Long getId() {
    return id;
  }

  public PresenceRequirement getLast3MonthsPerformance() {
    return last3MonthsPerformance;
  }

  public String getName() {
    return name;
  }

  public PresenceRequirement getOtherDonationDoctors() {
    return otherDonationDoctors;
  }

  public PresenceRequirement getPracticingDays() {
    return practicingDays;
  }

  public PresenceRequirement getProgramType() {
    return programType;
  }

  public PresenceRequirement getServiceType() {
    return serviceType;
  }

  public PresenceRequirement getSpecialSupportProvidedDoctors() {
    return specialSupportProvidedDoctors;
  }

  public void setAdjacentChemistList(PresenceRequirement adjacentChemistList) {
    this.adjacentChemistList = adjacentChemistList;
  }

  public void setAdjacentChemistTextField(PresenceRequirement adjacentChemistTextField) {
    this.adjacentChemistTextField = adjacentChemistTextField;
  }

  public void setAllowedPaymentFrequencyList(List<Recurrence> allowedPaymentFrequencyList) {
    this.allowedPaymentFrequencyList = allowedPaymentFrequencyList;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLast3MonthsPerformance(PresenceRequirement last3MonthsPerformance) {
    this.last3MonthsPerformance = last3MonthsPerformance;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOtherDonationDoctors(PresenceRequirement otherDonationDoctors) {
    this.otherDonationDoctors = otherDonationDoctors;
  }

  public void setPracticingDays(PresenceRequirement practicingDays) {
    this.practicingDays = practicingDays;
  }

  public void setProgramType(PresenceRequirement programType) {
    this.programType = programType;
  }

  public void setServiceType(PresenceRequirement serviceType) {
    this.serviceType = serviceType;
  }

  public void setSpecialSupportProvidedDoctors(PresenceRequirement specialSupportProvidedDoctors) {
    this.specialSupportProvidedDoctors = specialSupportProvidedDoctors;
  }
}
