package com.dalveno.generic.response;

import com.dalveno.generic.dto.VeldeTroUsageReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VeldeTroUsageReportResponseData extends BaseListResponseData {
  /**
   * Gson fills the field by reflection whatever its access level, so access does not affect
   * parsing.
   */
  @SerializedName(value = "content")
  List<VeldeTroUsageReportDTO> content;

  public List<VeldeTroUsageReportDTO> getContent() {
    return content;
  }

  public void setContent(List<VeldeTroUsageReportDTO> content) {
    this.content = content;
  }
}
