/*
 * Inner object of the answer-join reply; the paper is read from the "Value" key, even though its
 * accessors are named content.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.examV2.AnsweringPaperDTO;
import com.google.gson.annotations.SerializedName;

public class AnswerJoinResponseData {
    @SerializedName("Value")
    private AnsweringPaperDTO content;

    public AnsweringPaperDTO getContent() {
        return content;
    }

    public void setContent(AnsweringPaperDTO content) {
        this.content = content;
    }
}
