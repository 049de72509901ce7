package com.dalveno.generic.response;

import com.dalveno.generic.dto.IxteBexDTO;
import com.google.gson.annotations.SerializedName;

public class IxteBexDetailsResponseData {
    /**
     * The key "IxteBex" differs from the list reply, which puts orders under "content".
     */
    @SerializedName("IxteBex")
    private IxteBexDTO ixteBex;

    public IxteBexDTO getIxteBex() {
        return ixteBex;
    }

    public void setIxteBex(IxteBexDTO ixteBex) {
        this.ixteBex = ixteBex;
    }
}
