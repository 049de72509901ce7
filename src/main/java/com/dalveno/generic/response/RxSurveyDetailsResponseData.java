package com.dalveno.generic.response;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single survey under the "RxSurvey" key, not a list.
 */
public class RxSurveyDetailsResponseData {
    // region RxSurvey
    @SerializedName("RxSurvey")
    private RxSurveyDTO rxSurvey;
    
    public RxSurveyDTO getRxSurvey() {
        // Null when "RxSurvey" is absent.
        return rxSurvey;
    }
    public void setRxSurvey(RxSurveyDTO rxSurvey) {
        this.rxSurvey = rxSurvey;
    }
    // endregion
}
