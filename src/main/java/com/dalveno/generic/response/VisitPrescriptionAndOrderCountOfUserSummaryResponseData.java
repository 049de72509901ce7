/*
 * Holds the counts object found under "Summary" inside the reply's data.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO;
import com.google.gson.annotations.SerializedName;

public class VisitPrescriptionAndOrderCountOfUserSummaryResponseData {

    /**
     * The key is capitalised, so a lowercase "summary" in the JSON would leave this field null.
     */
    @SerializedName("Summary")
    private VisitPrescriptionAndOrderCountDTO summary;

    public VisitPrescriptionAndOrderCountDTO getSummary() {
        return summary;
    }

    public void setSummary(VisitPrescriptionAndOrderCountDTO summary) {
        this.summary = summary;
    }
}
