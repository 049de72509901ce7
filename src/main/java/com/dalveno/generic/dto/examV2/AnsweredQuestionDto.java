/*
 * One question of a submitted exam answer, holding its text, type, position, full marks, marks
 * achieved and the options as answered. Gson maps the fields from PascalCase JSON keys, and plain
 * accessors read and write them.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnsweredQuestionDto implements Serializable {

  /**
   * Id and QuestionId are separate values read from separate keys; nothing here requires them to
   * match or to differ.
   */
  @SerializedName("Id")
  Long id;

  /**
   * The achieved marks are not computed from the options' Correct and Selected flags, nor capped
   * at marks; both values are taken as received.
   */
  @SerializedName("AchievedMarks")
  Integer achievedMarks;

  @SerializedName("Marks")
  Integer marks;

  @SerializedName("QuestionType")
  String questionType;

  @SerializedName("Seq")
  Integer seq;

  @SerializedName("Question")
  String question;

  @SerializedName("QuestionId")
  Long questionId;

  @SerializedName("AnsweredOptions")
  List<AnsweredOptionDto> answeredOptions;

  public Integer getAchievedMarks() {
    return achievedMarks;
  }

  public List<AnsweredOptionDto> getAnsweredOptions() {
    return answeredOptions;
  }

  public Long getId() {
    return id;
  }

  public Integer getMarks() {
    return marks;
  }

  public String getQuestion() {
    return question;
  }

  public Long getQuestionId() {
    return questionId;
  }

  public String getQuestionType() {
    return questionType;
  }

  public Integer getSeq() {
    return seq;
  }

  public void setAchievedMarks(Integer achievedMarks) {
    this.achievedMarks = achievedMarks;
  }

  public void setAnsweredOptions(List<AnsweredOptionDto> answeredOptions) {
    this.answeredOptions = answeredOptions;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMarks(Integer marks) {
    this.marks = marks;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public void setQuestionId(Long questionId) {
    this.questionId = questionId;
  }

  public void setQuestionType(String questionType) {
    this.questionType = questionType;
  }

  public void setSeq(Integer seq) {
    this.seq = seq;
  }
}
