/*
 * Holds the self weekend entries read from the JSON key "content". The setter stores the given
 * list reference as it is, without copying it.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.weekend.SelfWeekendListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelfWeekendListResponseData {
    @SerializedName(value = "content")
    private List<SelfWeekendListDTO> content;

    public List<SelfWeekendListDTO> getContent() {
        return content;
    }

    public void setContent(List<SelfWeekendListDTO> content) {
        this.content = content;
    }
}
