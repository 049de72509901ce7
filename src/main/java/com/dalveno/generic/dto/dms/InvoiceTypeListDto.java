package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An invoice type and the payments it allows.
 */
public class InvoiceTypeListDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("isCashPaymentAllowed")
    private boolean isCashPaymentAllowed;

    @SerializedName("isCreditPaymentAllowed")
    private boolean isCreditPaymentAllowed;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isCashPaymentAllowed() {
        return isCashPaymentAllowed;
    }

    public boolean isCreditPaymentAllowed() {
        return isCreditPaymentAllowed;
    }
}
