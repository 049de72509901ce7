/*
 * One question as shown to a person answering it, holding ids, position, text, marks, type and two
 * forms of its options. Gson maps each field from a PascalCase key.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnsweringQuestionDto implements Serializable {
  @SerializedName("Id")
  Long id;

  @SerializedName("QuestionId")
  Long questionId;

  /**
   * Seq gives a position, but nothing here sorts the paper's question list by it.
   */
  @SerializedName("Seq")
  Integer seq;

  @SerializedName("Question")
  String question;

  @SerializedName("Marks")
  Integer marks;

  /**
   * The question type is free text; no enum or check limits its values.
   */
  @SerializedName("QuestionType")
  String questionType;

  /**
   * Options holds bare option texts and AnswerOptions holds option records with selection and Seq;
   * the two lists are independent, and nothing keeps their lengths or texts in step.
   */
  @SerializedName("Options")
  List<String> options;

  @SerializedName("AnswerOptions")
  List<AnsweringOptionDto> answerOptions;

  public List<AnsweringOptionDto> getAnswerOptions() {
    return answerOptions;
  }

  public Long getId() {
    return id;
  }

  public Integer getMarks() {
    return marks;
  }

  public List<String> getOptions() {
    return options;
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

  public void setAnswerOptions(List<AnsweringOptionDto> answerOptions) {
    this.answerOptions = answerOptions;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMarks(Integer marks) {
    this.marks = marks;
  }

  public void setOptions(List<String> options) {
    this.options = options;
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
