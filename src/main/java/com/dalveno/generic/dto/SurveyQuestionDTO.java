/*
 * Holds one survey question for JSON transfer: its text, type, description and sequence number,
 * the options offered and the answers given, and three Double score figures. Every field is a
 * nullable wrapper or list with plain accessors and no checks, so any mix of values, null
 * included, is stored as given. With NON_NULL, Jackson leaves null members out of its output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SurveyQuestionDTO extends BaseEntityDTO {

	// AchievedScore, Score and Weight are kept side by side, and nothing in this class derives one
	// from the others, so any total or ratio has to be computed by the code that fills the DTO.
	@SerializedName(value = "AchievedScore")
	private Double achievedScore;
	@SerializedName(value = "AnswerList")
	private List<SurveyAnswerDTO> answerList;
	@SerializedName(value = "Description")
	private String description;
	@SerializedName(value = "OptionList")
	private List<QuestionOptionDTO> optionList;
	@SerializedName(value = "Question")
	private String question;
	@SerializedName(value = "QuestionType")
	private String questionType;
	@SerializedName(value = "Score")
	private Double score;
	// An Integer rather than int, so an unset sequence stays null instead of 0; nothing here sorts
	// questions by it.
	@SerializedName(value = "Sequence")
	private Integer sequence;
	@SerializedName(value = "Weight")
	private Double weight;

	public Double getAchievedScore() {
		return achievedScore;
	}

	public List<SurveyAnswerDTO> getAnswerList() {
		return answerList;
	}

	public String getDescription() {
		return description;
	}

	public List<QuestionOptionDTO> getOptionList() {
		return optionList;
	}

	public String getQuestion() {
		return question;
	}

	public String getQuestionType() {
		return questionType;
	}

	public Double getScore() {
		return score;
	}

	public Integer getSequence() {
		return sequence;
	}

	public Double getWeight() {
		return weight;
	}

	public void setAchievedScore(Double achievedScore) {
		this.achievedScore = achievedScore;
	}

	public void setAnswerList(List<SurveyAnswerDTO> answerList) {
		this.answerList = answerList;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOptionList(List<QuestionOptionDTO> optionList) {
		this.optionList = optionList;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

}
