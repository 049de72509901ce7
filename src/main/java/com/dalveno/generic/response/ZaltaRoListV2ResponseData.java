package com.dalveno.generic.response;

import com.dalveno.generic.dto.ZaltaRoInfoDTO;
import com.google.gson.annotations.SerializedName;

public class ZaltaRoListV2ResponseData {

    /**
     * This is a single ZaltaRoInfo object, not a paged list, and it is null when "ZaltaRoInfo"
     * is missing.
     */
    @SerializedName("ZaltaRoInfo")
    private ZaltaRoInfoDTO zaltaRoInfo;

    public ZaltaRoInfoDTO getZaltaRoInfo() {
        return zaltaRoInfo;
    }

    public void setZaltaRoInfo(ZaltaRoInfoDTO zaltaRoInfo) {
        this.zaltaRoInfo = zaltaRoInfo;
    }
}
