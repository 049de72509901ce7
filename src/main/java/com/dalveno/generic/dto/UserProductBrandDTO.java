/*
 * Data holder that ties a user record to one product brand, read and written as JSON by both Gson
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
public class UserProductBrandDTO extends BaseEntityDTO {

    @SerializedName("ProductBrand")
    private ProductBrandDTO mProductBrand;

    @JsonProperty("ProductBrand")
    public ProductBrandDTO getProductBrand() {
        return mProductBrand;
    }

    // Returns this so calls can be chained, and null clears the brand.
    public UserProductBrandDTO setProductBrand(ProductBrandDTO mProductBrand) {
        this.mProductBrand = mProductBrand;
        return this;
    }

}
