/*
 * Records one person's attempt at an exam: the user, marks and total marks, join and finish times,
 * a status string and the answered questions. The fields are private and map from PascalCase JSON
 * keys through Gson.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Set;

public class ExamAnswerDto implements Serializable {
  @SerializedName("Id")
  private Long id;

  @SerializedName("User")
  private ExamUserDto user;

  /**
   * The marks value is stored as received, not summed from the answered questions' achievedMarks.
   */
  @SerializedName("Marks")
  private Integer marks;

  @SerializedName("TotalMarks")
  private Integer totalMarks;

  @SerializedName("JoinedAt")
  private String joinedAt;

  @SerializedName("FinishedAt")
  private String finishedAt;

  /**
   * Status is free text; nothing here limits its values or ties it to whether finishedAt is set.
   */
  @SerializedName("Status")
  private String status;

  /**
   * AnsweredQuestionDto does not override equals or hashCode, so this set tells elements apart by
   * identity and keeps entries whose content is equal; each question's Seq, not the set's order,
   * is the dependable question order.
   */
  @SerializedName("AnsweredQuestions")
  private Set<AnsweredQuestionDto> answeredQuestions;

  public Set<AnsweredQuestionDto> getAnsweredQuestions() {
    return answeredQuestions;
  }

  public String getFinishedAt() {
    return finishedAt;
  }

  public Long getId() {
    return id;
  }

  public String getJoinedAt() {
    return joinedAt;
  }

  public Integer getMarks() {
    return marks;
  }

  public String getStatus() {
    return status;
  }

  public Integer getTotalMarks() {
    return totalMarks;
  }

  public ExamUserDto getUser() {
    return user;
  }

  public void setAnsweredQuestions(Set<AnsweredQuestionDto> answeredQuestions) {
    this.answeredQuestions = answeredQuestions;
  }

  public void setFinishedAt(String finishedAt) {
    this.finishedAt = finishedAt;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setJoinedAt(String joinedAt) {
    this.joinedAt = joinedAt;
  }

  public void setMarks(Integer marks) {
    this.marks = marks;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTotalMarks(Integer totalMarks) {
    this.totalMarks = totalMarks;
  }

  public void setUser(ExamUserDto user) {
    this.user = user;
  }
}
