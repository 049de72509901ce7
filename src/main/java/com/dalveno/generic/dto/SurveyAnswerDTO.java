package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for SurveyAnswer
 * 
 * @see QuestionOptionDTO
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
public class SurveyAnswerDTO extends BaseEntityDTO {

  // One answer row. The chosen option is nested whole under "Option" and may be null when that key
  // is absent.
  @SerializedName("Option")
  private QuestionOptionDTO option;

  // Boxed Integer, so this is null when not sent. No range or uniqueness of the sequence is
  // checked here.
  @SerializedName("Sequence")
  private Integer sequence;

  @SerializedName("Answer")
  private String answer;

  @SerializedName("Caption")
  private String caption;

  // The score is a Double kept exactly as received. It is not computed or bounded here.
  @SerializedName("AchievedScore")
  private Double achievedScore;

  // Null means the key was not sent, not false. Compare with Boolean.TRUE.equals before branching,
  // since unboxing null throws.
  @SerializedName("Selected")
  private Boolean selected;

  // A plain string; this class does not read or check its content.
  @SerializedName("ImageOrFile")
  private String imageOrFile;

  /**
   * @return the option
   */
  public QuestionOptionDTO getOption() {
    return option;
  }

  /**
   * @return the sequence
   */
  public Integer getSequence() {
    return sequence;
  }

  /**
   * @return the answer
   */
  public String getAnswer() {
    return answer;
  }

  /**
   * @return the caption
   */
  public String getCaption() {
    return caption;
  }

  /**
   * @return the achievedScore
   */
  public Double getAchievedScore() {
    return achievedScore;
  }

  /**
   * @return the selected
   */
  public Boolean getSelected() {
    return selected;
  }

  /**
   * @return the imageOrFile
   */
  public String getImageOrFile() {
    return imageOrFile;
  }

  /**
   * @param option the option to set
   */
  public void setOption(QuestionOptionDTO option) {
    this.option = option;
  }

  /**
   * @param sequence the sequence to set
   */
  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }

  /**
   * @param answer the answer to set
   */
  public void setAnswer(String answer) {
    this.answer = answer;
  }

  /**
   * @param caption the caption to set
   */
  public void setCaption(String caption) {
    this.caption = caption;
  }

  /**
   * @param achievedScore the achievedScore to set
   */
  public void setAchievedScore(Double achievedScore) {
    this.achievedScore = achievedScore;
  }

  /**
   * @param selected the selected to set
   */
  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  /**
   * @param imageOrFile the imageOrFile to set
   */
  public void setImageOrFile(String imageOrFile) {
    this.imageOrFile = imageOrFile;
  }

}
