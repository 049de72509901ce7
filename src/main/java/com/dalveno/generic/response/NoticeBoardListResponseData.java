/*
 * Holds the notice boards Gson reads from the "content" key; each element uses the same
 * NoticeBoardDTO as the single-item details reply.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeBoardListResponseData {
    @SerializedName("content")
    private List<NoticeBoardDTO> content;

    public List<NoticeBoardDTO> getContent() {
        return content;
    }

    public void setContent(List<NoticeBoardDTO> content) {
        this.content = content;
    }
}
