/*
 * Holds one Rx and prescriber count object, read by Gson from the capitalised "Count" key. The
 * value is null when that key is missing from the reply.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MobileDashboardRxAndPrescriberCountDTO;
import com.google.gson.annotations.SerializedName;

public class MobileDashboardRxAndPrescriberCountResponseData {

    @SerializedName("Count")
    private MobileDashboardRxAndPrescriberCountDTO count;

    public MobileDashboardRxAndPrescriberCountDTO getCount() {
        return count;
    }

    public void setCount(MobileDashboardRxAndPrescriberCountDTO count) {
        this.count = count;
    }

}
