/*
 * Represents one survey submission: the survey, the employee, doctor, chemist and site it refers
 * to, the answered questions with their scores, and approval state from ApproveDTO plus its own
 * approval list and flags. It is plain data with direct accessors, and lists and nested DTOs are
 * held by reference, so changing a list obtained from a getter changes this object.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SurveyRespondentDTO extends ApproveDTO {

	// AchievedScore and ExamScore are separate fields, and neither is computed from questionList
	// here, so they can differ from the per-question AchievedScore values unless the caller keeps
	// them in step.
	@SerializedName(value = "AchievedScore")
	private Double achievedScore;
	@SerializedName(value = "ApprovalList")
	private List<ApprovalDTO> approvalList;
	// Boolean wrappers allow three states, true, false and null; under NON_NULL a null flag is
	// dropped from Jackson output rather than written as false.
	@SerializedName(value = "CanApprove")
	private Boolean canApprove;
	@SerializedName(value = "CanEdit")
	private Boolean canEdit;
	// Chemist, doctor and site are independent fields; the class does not require exactly one of
	// them to be set.
	@SerializedName(value = "Chemist")
	private ChemistDTO chemist;
	@SerializedName(value = "Doctor")
	private DoctorDTO doctor;
	@SerializedName(value = "Employee")
	private UserDTO employee;
	@SerializedName(value = "ExamScore")
	private Double examScore;
	@SerializedName(value = "QuestionList")
	private List<SurveyQuestionDTO> questionList;
	@SerializedName(value = "Site")
	private SiteDTO site;
	@SerializedName(value = "Survey")
	private SurveyDTO survey;

	public Double getAchievedScore() {
		return achievedScore;
	}

	public List<ApprovalDTO> getApprovalList() {
		return approvalList;
	}

	public Boolean getCanApprove() {
		return canApprove;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public ChemistDTO getChemist() {
		return chemist;
	}

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public UserDTO getEmployee() {
		return employee;
	}

	public Double getExamScore() {
		return examScore;
	}

	public List<SurveyQuestionDTO> getQuestionList() {
		return questionList;
	}

	public SiteDTO getSite() {
		return site;
	}

	public SurveyDTO getSurvey() {
		return survey;
	}

	public void setAchievedScore(Double achievedScore) {
		this.achievedScore = achievedScore;
	}

	public void setApprovalList(List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setChemist(ChemistDTO chemist) {
		this.chemist = chemist;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setEmployee(UserDTO employee) {
		this.employee = employee;
	}

	public void setExamScore(Double examScore) {
		this.examScore = examScore;
	}

	public void setQuestionList(List<SurveyQuestionDTO> questionList) {
		this.questionList = questionList;
	}

	public void setSite(SiteDTO site) {
		this.site = site;
	}

	public void setSurvey(SurveyDTO survey) {
		this.survey = survey;
	}

}
