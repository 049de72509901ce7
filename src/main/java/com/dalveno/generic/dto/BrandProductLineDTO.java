/*
 * Links a product line to an entity through a single ProductLineDTO field, on top of the inherited
 * id and audit fields; Jackson leaves out null properties when writing.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class BrandProductLineDTO extends BaseEntityDTO {

    @SerializedName("ProductLine")
    private ProductLineDTO productLine;

    public ProductLineDTO getProductLine() {
        return productLine;
    }

    public void setProductLine(ProductLineDTO productLine) {
        this.productLine = productLine;
    }

}
