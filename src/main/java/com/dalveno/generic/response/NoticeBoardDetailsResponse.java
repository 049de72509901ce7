/*
 * Reply wrapper whose "Data" key holds an object with one notice board; callers go through
 * getData() and then getNoticeBoard() to reach it.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class NoticeBoardDetailsResponse extends BaseResponse {
    @SerializedName("Data")
    private NoticeBoardDetailsResponseData data;

    public NoticeBoardDetailsResponseData getData() {
        return data;
    }

    public void setData(NoticeBoardDetailsResponseData data) {
        this.data = data;
    }
}
