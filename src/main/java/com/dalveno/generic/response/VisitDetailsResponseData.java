/*
 * Holds one VisitDTO read from the "Visit" key, and Gson matches that key case-sensitively.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.VisitDTO;
import com.google.gson.annotations.SerializedName;

public class VisitDetailsResponseData {

    @SerializedName("Visit")
    private VisitDTO visit;

    public VisitDTO getVisit() {
        return visit;
    }

    public void setVisit(VisitDTO visit) {
        this.visit = visit;
    }
}
