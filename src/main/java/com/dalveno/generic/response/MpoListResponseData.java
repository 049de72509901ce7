/*
 * Carries the list Gson reads from the "content" key of the Data object; the field is null when
 * that key is missing from the reply.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MpoListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MpoListResponseData {
    @SerializedName("content")
    private List<MpoListDTO> content;

    public List<MpoListDTO> getContent() {
        return content;
    }

    public void setContent(List<MpoListDTO> content) {
        this.content = content;
    }
}
