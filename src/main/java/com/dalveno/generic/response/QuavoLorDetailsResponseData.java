package com.dalveno.generic.response;

import com.dalveno.generic.dto.QuavoLorDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single survey under the "QuavoLor" key, not a list.
 */
public class QuavoLorDetailsResponseData {
    // region QuavoLor
    @SerializedName("QuavoLor")
    private QuavoLorDTO quavoLor;
    
    public QuavoLorDTO getQuavoLor() {
        // Null when "QuavoLor" is absent.
        return quavoLor;
    }
    public void setQuavoLor(QuavoLorDTO quavoLor) {
        this.quavoLor = quavoLor;
    }
    // endregion
}
