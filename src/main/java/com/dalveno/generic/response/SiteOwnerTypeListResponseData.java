/*
 * Holds the site owner type entries read from the JSON key "content". It extends no base list
 * class, so it carries only this list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SiteOwnerTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteOwnerTypeListResponseData {
  @SerializedName(value = "content")
  private List<SiteOwnerTypeDTO> content;

  public List<SiteOwnerTypeDTO> getContent() {
    return content;
  }

  public void setContent(List<SiteOwnerTypeDTO> content) {
    this.content = content;
  }
}
