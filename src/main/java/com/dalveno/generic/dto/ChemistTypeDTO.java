/*
 * Names a chemist type and attaches a ProductPriceListDTO under the Gson keys "Name" and
 * "PriceList", on top of BaseEntityDTO. Jackson omits null properties and writes listed ones
 * first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ChemistTypeDTO extends BaseEntityDTO {

    @SerializedName("Name")
    private String name;

    // A type whose JSON has no PriceList key keeps priceList null, so callers need to check it
    // before use.
    @SerializedName("PriceList")
    private ProductPriceListDTO priceList;

    public String getName() { return name; }

    public ProductPriceListDTO getPriceList() { return priceList; }

    public void setName(String name) { this.name = name; }

    public void setPriceList(ProductPriceListDTO priceList) { this.priceList = priceList; }
}
