package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class UserTorbeViaDTO extends BaseEntityDTO {

    @SerializedName("TorbeVia")
    private TorbeViaDTO torbeVia;

    public TorbeViaDTO getTorbeVia() {
        return torbeVia;
    }

    public void setTorbeVia(TorbeViaDTO torbeVia) {
        this.torbeVia = torbeVia;
    }
}
