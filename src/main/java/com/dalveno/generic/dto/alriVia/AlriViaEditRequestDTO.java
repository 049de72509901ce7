package com.dalveno.generic.dto.alriVia;

import com.google.gson.annotations.SerializedName;

/**
 * Changes the weekend days of an existing request.
 */
public class AlriViaEditRequestDTO extends AlriViaAddRequestDTO {
    @SerializedName("id")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
