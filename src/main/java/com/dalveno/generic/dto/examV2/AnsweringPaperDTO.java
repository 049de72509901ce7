/*
 * Carries an exam paper being answered: its own Id, the exam's id, title, marks, pass mark,
 * duration and live window, and the questions as a list. Gson maps the fields from PascalCase JSON
 * keys, and plain accessors read and write them.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnsweringPaperDTO implements Serializable {

  @SerializedName("Id")
  Long id;

  @SerializedName("ExamId")
  Long examId;

  @SerializedName("ExamTitle")
  String examTitle;

  @SerializedName("TotalMarks")
  Integer totalMarks;

  /**
   * The duration and the pass and total marks are plain Integers; nothing here relates the pass
   * mark to the total or derives the total from the questions' marks.
   */
  @SerializedName("ExamDuration")
  Integer examDuration;

  @SerializedName("ExamPassMark")
  Integer examPassMark;

  /**
   * The live window is two strings, stored unparsed and not checked for order.
   */
  @SerializedName("ExamLiveFrom")
  String examLiveFrom;

  @SerializedName("ExamLiveTo")
  String examLiveTo;

  /**
   * The key reads AnsweredQuestions, but the elements are AnsweringQuestionDto, the in-progress
   * form whose options carry no Correct flag.
   */
  @SerializedName("AnsweredQuestions")
  List<AnsweringQuestionDto> answeredQuestions;

  public List<AnsweringQuestionDto> getAnsweredQuestions() {
    return answeredQuestions;
  }

  public Integer getExamDuration() {
    return examDuration;
  }

  public Long getExamId() {
    return examId;
  }

  public String getExamLiveFrom() {
    return examLiveFrom;
  }

  public String getExamLiveTo() {
    return examLiveTo;
  }

  public Integer getExamPassMark() {
    return examPassMark;
  }

  public String getExamTitle() {
    return examTitle;
  }

  public Long getId() {
    return id;
  }

  public Integer getTotalMarks() {
    return totalMarks;
  }

  public void setAnsweredQuestions(List<AnsweringQuestionDto> answeredQuestions) {
    this.answeredQuestions = answeredQuestions;
  }

  public void setExamDuration(Integer examDuration) {
    this.examDuration = examDuration;
  }

  public void setExamId(Long examId) {
    this.examId = examId;
  }

  public void setExamLiveFrom(String examLiveFrom) {
    this.examLiveFrom = examLiveFrom;
  }

  public void setExamLiveTo(String examLiveTo) {
    this.examLiveTo = examLiveTo;
  }

  public void setExamPassMark(Integer examPassMark) {
    this.examPassMark = examPassMark;
  }

  public void setExamTitle(String examTitle) {
    this.examTitle = examTitle;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTotalMarks(Integer totalMarks) {
    this.totalMarks = totalMarks;
  }
}
