package com.dalveno.generic.response;

import com.dalveno.generic.dto.SampleStockUsageReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleStockUsageReportResponseData extends BaseListResponseData {
  /**
   * Gson fills the field by reflection whatever its access level, so access does not affect
   * parsing.
   */
  @SerializedName(value = "content")
  List<SampleStockUsageReportDTO> content;

  public List<SampleStockUsageReportDTO> getContent() {
    return content;
  }

  public void setContent(List<SampleStockUsageReportDTO> content) {
    this.content = content;
  }
}
