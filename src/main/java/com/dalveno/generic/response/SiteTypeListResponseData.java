/*
 * Holds the site type entries from the JSON key "content". The field stays null until Gson or the
 * setter assigns it.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SiteTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteTypeListResponseData {
  @SerializedName(value = "content")
  private List<SiteTypeDTO> content;

  public List<SiteTypeDTO> getContent() {
    return content;
  }

  public void setContent(List<SiteTypeDTO> content) {
    this.content = content;
  }
}
