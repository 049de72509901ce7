package com.dalveno.generic.response;

import com.dalveno.generic.dto.AlriViaDTO;
import com.google.gson.annotations.SerializedName;

public class WeekendDetailsResponseData {

    /**
     * The single request sits under the capitalized "AlriVia" key; a mismatch leaves it
     * null.
     */
    @SerializedName("AlriVia")
    private AlriViaDTO alriVia;

    public AlriViaDTO getAlriVia() {
        return alriVia;
    }

    public void setAlriVia(AlriViaDTO alriVia) {
        this.alriVia = alriVia;
    }
}
