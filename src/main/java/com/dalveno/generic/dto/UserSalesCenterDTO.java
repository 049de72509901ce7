/*
 * Data holder that ties a user record to one sales center. Its setter returns nothing, and with no
 * @JsonProperty, Jackson names the property salesCenter from the getter.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class UserSalesCenterDTO extends BaseEntityDTO {

    @SerializedName("SalesCenter")
    private SalesCenterDTO salesCenter;

    public SalesCenterDTO getSalesCenter() {
        return salesCenter;
    }

    public void setSalesCenter(SalesCenterDTO salesCenter) {
        this.salesCenter = salesCenter;
    }
}
