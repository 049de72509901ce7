/*
 * Data holder that ties a user record to one product line, read and written as JSON by both Gson
 * and Jackson. Unknown properties are ignored when reading, and null ones are skipped when
 * writing.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class UserProductLineDTO extends BaseEntityDTO {

    @SerializedName("ProductLine")
    private ProductLineDTO mProductLine;

    @JsonProperty("ProductLine")
    public ProductLineDTO getProductLine() {
        return mProductLine;
    }

    // Returns this so calls can be chained, and null clears the line.
    public UserProductLineDTO setProductLine(ProductLineDTO mProductLine) {
        this.mProductLine = mProductLine;
        return this;
    }

}
