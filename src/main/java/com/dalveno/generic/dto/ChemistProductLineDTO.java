/*
 * Wraps one ProductLineDTO under the Gson key "ProductLine", on top of BaseEntityDTO. When Jackson
 * serializes it, null properties are omitted, and any property named in the order list comes
 * first, in that order.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ChemistProductLineDTO extends BaseEntityDTO {

  @SerializedName("ProductLine")
  private ProductLineDTO productLine;

  public ProductLineDTO getProductLine() {
    return productLine;
  }

  public void setProductLine(ProductLineDTO productLine) {
    this.productLine = productLine;
  }

}
