/*
 * Names a competitor brand and links it to a CompetitorDTO through the Gson keys "Name" and
 * "Competitor". It has no Jackson annotations, so Jackson's defaults apply, including writing null
 * properties.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class CompetitorBrandDTO extends BaseEntityDTO {

    @SerializedName("Competitor")
    private CompetitorDTO competitor;

    @SerializedName("Name")
    private String name;

    public CompetitorDTO getCompetitor() { return competitor; }

    public String getName() { return name; }

    public void setCompetitor(CompetitorDTO competitor) { this.competitor = competitor; }

    public void setName(String name) { this.name = name; }
}
