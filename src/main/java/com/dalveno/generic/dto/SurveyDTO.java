package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO class Survey
 * 
 * @see UserRoleDTO
 * @see SurveyTypeDTO
 * @see SurveyForCustomerDTO
 * @see SurveyForDoctorDTO
 * @see SurveyForMarketDTO
 * @see SurveyForSiteDTO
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
public class SurveyDTO extends BaseEntityDTO {

  // Gson maps these fields by the annotated keys, while Jackson derives names from the getters.
  // Renaming a getter changes only the Jackson name, and changing an annotation changes only the
  // Gson key.
  @SerializedName("Name")
  private String name;

  // The score is stored as received. Nothing here computes it from the question list.
  @SerializedName("Score")
  private Double score;

  // Both validity ranges are plain strings. No format is parsed, and no from-before-to order is
  // checked here.
  @SerializedName("ValidFrom")
  private String validFrom;

  @SerializedName("ValidTo")
  private String validTo;

  @SerializedName("Type")
  private SurveyTypeDTO type;

  // AssignedTo is a single UserRoleDTO, not a list, and it is nested whole under its key.
  @SerializedName("AssignedTo")
  private UserRoleDTO assignedTo;

  // ExamValidFrom/ExamValidTo form a second range kept apart from ValidFrom/ValidTo. Neither range
  // is derived from the other.
  @SerializedName("ExamValidFrom")
  private String examValidFrom;

  @SerializedName("ExamValidTo")
  private String examValidTo;

  // The four Required flags are boxed, so null means not sent. Unboxing null throws
  // NullPointerException, so test with Boolean.TRUE.equals.
  @SerializedName("CustomerRequired")
  private Boolean customerRequired;

  @SerializedName("DoctorRequired")
  private Boolean doctorRequired;

  @SerializedName("EmployeeRequired")
  private Boolean employeeRequired;

  @SerializedName("SiteRequired")
  private Boolean siteRequired;

  @SerializedName("Description")
  private String description;

  // The target lists are independent of one another. Nothing here ties any list to a Required flag
  // or checks that it is filled.
  @SerializedName("SurveyForCustomerList")
  private List<SurveyForCustomerDTO> surveyForCustomerList;

  @SerializedName("SurveyForDoctorList")
  private List<SurveyForDoctorDTO> surveyForDoctorList;

  @SerializedName("SurveyForMarketList")
  private List<SurveyForMarketDTO> surveyForMarketList;

  @SerializedName("SurveyForSiteList")
  private List<SurveyForSiteDTO> surveyForSiteList;
  
  // Each list is kept by reference. Gson leaves a null list out on output and writes an empty one
  // as [].
  @SerializedName("QuestionList")
  private List<SurveyQuestionDTO> questionList;

  /**
   * @return the customerRequired
   */
  public Boolean getCustomerRequired() {
    return customerRequired;
  }

  /**
   * @return the doctorRequired
   */
  public Boolean getDoctorRequired() {
    return doctorRequired;
  }

  /**
   * @return the employeeRequired
   */
  public Boolean getEmployeeRequired() {
    return employeeRequired;
  }

  /**
   * @return the siteRequired
   */
  public Boolean getSiteRequired() {
    return siteRequired;
  }

  /**
   * @return the surveyForCustomerList
   */
  public List<SurveyForCustomerDTO> getSurveyForCustomerList() {
    // Returns the stored list itself, so edits made through it change this DTO.
    return surveyForCustomerList;
  }

  /**
   * @return the surveyForDoctorList
   */
  public List<SurveyForDoctorDTO> getSurveyForDoctorList() {
    return surveyForDoctorList;
  }

  /**
   * @return the surveyForMarketList
   */
  public List<SurveyForMarketDTO> getSurveyForMarketList() {
    return surveyForMarketList;
  }

  /**
   * @return the surveyForSiteList
   */
  public List<SurveyForSiteDTO> getSurveyForSiteList() {
    return surveyForSiteList;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @return the score
   */
  public Double getScore() {
    return score;
  }

  /**
   * @return the validFrom
   */
  public String getValidFrom() {
    return validFrom;
  }

  /**
   * @return the validTo
   */
  public String getValidTo() {
    return validTo;
  }

  /**
   * @return the type
   */
  public SurveyTypeDTO getType() {
    return type;
  }

  /**
   * @return the assignedTo
   */
  public UserRoleDTO getAssignedTo() {
    return assignedTo;
  }

  /**
   * @return the examValidFrom
   */
  public String getExamValidFrom() {
    return examValidFrom;
  }

  /**
   * @return the examValidTo
   */
  public String getExamValidTo() {
    return examValidTo;
  }

  /**
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * @return the questionList
   */
  public List<SurveyQuestionDTO> getQuestionList() {
    return questionList;
  }

  /**
   * @param customerRequired the customerRequired to set
   */
  public void setCustomerRequired(Boolean customerRequired) {
    this.customerRequired = customerRequired;
  }

  /**
   * @param doctorRequired the doctorRequired to set
   */
  public void setDoctorRequired(Boolean doctorRequired) {
    this.doctorRequired = doctorRequired;
  }

  /**
   * @param employeeRequired the employeeRequired to set
   */
  public void setEmployeeRequired(Boolean employeeRequired) {
    this.employeeRequired = employeeRequired;
  }

  /**
   * @param siteRequired the siteRequired to set
   */
  public void setSiteRequired(Boolean siteRequired) {
    this.siteRequired = siteRequired;
  }

  /**
   * @param surveyForCustomerList the surveyForCustomerList to set
   */
  public void setSurveyForCustomerList(List<SurveyForCustomerDTO> surveyForCustomerList) {
    // The caller's list is kept, not copied, so later changes to it show up in this DTO.
    this.surveyForCustomerList = surveyForCustomerList;
  }

  /**
   * @param surveyForDoctorList the surveyForDoctorList to set
   */
  public void setSurveyForDoctorList(List<SurveyForDoctorDTO> surveyForDoctorList) {
    this.surveyForDoctorList = surveyForDoctorList;
  }

  /**
   * @param surveyForMarketList the surveyForMarketList to set
   */
  public void setSurveyForMarketList(List<SurveyForMarketDTO> surveyForMarketList) {
    this.surveyForMarketList = surveyForMarketList;
  }

  /**
   * @param surveyForSiteList the surveyForSiteList to set
   */
  public void setSurveyForSiteList(List<SurveyForSiteDTO> surveyForSiteList) {
    this.surveyForSiteList = surveyForSiteList;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param score the score to set
   */
  public void setScore(Double score) {
    this.score = score;
  }

  /**
   * @param validFrom the validFrom to set
   */
  public void setValidFrom(String validFrom) {
    this.validFrom = validFrom;
  }

  /**
   * @param validTo the validTo to set
   */
  public void setValidTo(String validTo) {
    this.validTo = validTo;
  }

  /**
   * @param type the type to set
   */
  public void setType(SurveyTypeDTO type) {
    this.type = type;
  }

  /**
   * @param assignedTo the assignedTo to set
   */
  public void setAssignedTo(UserRoleDTO assignedTo) {
    this.assignedTo = assignedTo;
  }

  /**
   * @param examValidFrom the examValidFrom to set
   */
  public void setExamValidFrom(String examValidFrom) {
    this.examValidFrom = examValidFrom;
  }

  /**
   * @param examValidTo the examValidTo to set
   */
  public void setExamValidTo(String examValidTo) {
    this.examValidTo = examValidTo;
  }

  /**
   * @param description the description to set
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @param questionList the questionList to set
   */
  public void setQuestionList(List<SurveyQuestionDTO> questionList) {
    // The same by-reference rule as the other list setters applies.
    this.questionList = questionList;
  }

}
