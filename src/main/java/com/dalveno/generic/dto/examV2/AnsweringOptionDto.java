/*
 * Holds one option of a question while it is being answered: its text, position and selection,
 * mapped from PascalCase JSON keys, without the Correct flag that AnsweredOptionDto carries.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

public class AnsweringOptionDto {
  @SerializedName("OptionText")
  private String optionText;

  @SerializedName("Selected")
  private Boolean selected;

  @SerializedName("Seq")
  private Integer seq;

  public String getOptionText() {
    return optionText;
  }

  public Boolean getSelected() {
    return selected;
  }

  public Integer getSeq() {
    return seq;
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
