/*
 * Training rows that Gson fills from the "content" array, unlike the details reply, which carries
 * a single TrainingDTO under "Training".
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TrainingDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingListResponseData {
    // VARIABLES
    @SerializedName("content")
    private List<TrainingDTO> content;

    // GETTER & SETTER
    public List<TrainingDTO> getContent() {
        return content;
    }

    public void setContent(List<TrainingDTO> content) {
        this.content = content;
    }

}
