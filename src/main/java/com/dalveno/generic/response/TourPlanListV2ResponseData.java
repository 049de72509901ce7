package com.dalveno.generic.response;

import com.dalveno.generic.dto.TourPlanInfoDTO;
import com.google.gson.annotations.SerializedName;

public class TourPlanListV2ResponseData {

    /**
     * This is a single TourPlanInfo object, not a paged list, and it is null when "TourPlanInfo"
     * is missing.
     */
    @SerializedName("TourPlanInfo")
    private TourPlanInfoDTO tourPlanInfo;

    public TourPlanInfoDTO getTourPlanInfo() {
        return tourPlanInfo;
    }

    public void setTourPlanInfo(TourPlanInfoDTO tourPlanInfo) {
        this.tourPlanInfo = tourPlanInfo;
    }
}
