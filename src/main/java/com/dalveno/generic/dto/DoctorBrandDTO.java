/*
 * Ties a product brand to a priority number on an entity with the inherited audit fields; the Gson
 * keys are ProductBrand and Priority.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorBrandDTO extends BaseEntityDTO {

    @SerializedName("ProductBrand")
    private ProductBrandDTO productBrand;

    @SerializedName("Priority")
    private Integer priority;

    // These getters have no @JsonProperty, so Jackson names the properties by its own rules and
    // not from the capitalised Gson keys; the setters return void and cannot be chained.
    public Integer getPriority() {
	return priority;
    }

    public ProductBrandDTO getProductBrand() {
	return productBrand;
    }

    public void setPriority(Integer priority) {
	this.priority = priority;
    }

    public void setProductBrand(ProductBrandDTO productBrand) {
	this.productBrand = productBrand;
    }

}
