package com.dalveno.generic.response;

/**
 * Without a SerializedName, Gson maps the JSON key "data" straight to the field name below.
 */
public class DailyPelreRaListResponse extends BaseResponse {

    /**
     * Renaming this field changes the JSON key Gson expects, since no annotation pins it.
     */
    private DailyPelreRaListResponseData data;

    public DailyPelreRaListResponseData getData() {
        return data;
    }

    public void setData(DailyPelreRaListResponseData data) {
        this.data = data;
    }

}
