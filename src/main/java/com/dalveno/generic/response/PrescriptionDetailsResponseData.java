/*
 * Holds the single prescription found under the "Prescription" key of the details reply's "Data"
 * object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.google.gson.annotations.SerializedName;

public class PrescriptionDetailsResponseData {
    // region prescription
    @SerializedName("Prescription")
    private PrescriptionDTO prescription;

    public PrescriptionDTO getPrescription() {
        // Null when that key is absent or null in the JSON.
        return prescription;
    }

    public void setPrescription(PrescriptionDTO prescription) {
        this.prescription = prescription;
    }
    // endregion
}
