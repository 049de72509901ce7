/*
 * Holds the survey respondent rows that Gson reads from the JSON "content" array, alongside
 * whatever fields the class inherits from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyRespondentListResponseData extends BaseListResponseData {
  
  // VARIABLE
  @SerializedName("content")
  private List<SurveyRespondentDTO> content;

  // GETTER & SETTER
  public List<SurveyRespondentDTO> getContent() {
    return content;
  }

  public void setContent(List<SurveyRespondentDTO> content) {
    this.content = content;
  }
  
  
}
