/*
 * Holds one option of a question as stored after answering: its text, its position (Seq), whether
 * it was selected and whether it is correct. Gson maps each field from a PascalCase JSON key.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnsweredOptionDto implements Serializable {
  @SerializedName("Correct")
  Boolean correct;

  @SerializedName("OptionText")
  String optionText;

  /**
   * The selected and correct flags are separate boxed values, so either one can be null.
   */
  @SerializedName("Selected")
  Boolean selected;

  @SerializedName("Seq")
  Integer seq;

  public Boolean getCorrect() {
    return correct;
  }

  public String getOptionText() {
    return optionText;
  }

  public Boolean getSelected() {
    return selected;
  }

  public Integer getSeq() {
    return seq;
  }

  public void setCorrect(Boolean correct) {
    this.correct = correct;
  }

  public void setOptionText(String optionText) {
    this.optionText = optionText;
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  public void setSeq(Integer seq) {
    this.seq = seq;
  }
}
