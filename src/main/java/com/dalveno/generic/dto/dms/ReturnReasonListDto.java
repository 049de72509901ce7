package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

/**
 * A reason a product can be returned for; good-condition returns go back to stock.
 */
public class ReturnReasonListDto {
    @SerializedName("id")
    private Long id;

    @SerializedName("reason")
    private String reason;

    @SerializedName("isActive")
    private Boolean isActive;

    @SerializedName("isGoodCondition")
    private Boolean isGoodCondition;

    public Long getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsGoodCondition() {
        return isGoodCondition;
    }

    public String getReason() {
        return reason;
    }
}
