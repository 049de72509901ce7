/*
 * Holds the "HasUpdate" flag as a boxed Boolean, so it is null rather than false when the key is
 * absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class NoticeBoardHasUpdateResponseData {
    @SerializedName("HasUpdate")
    private Boolean hasUpdate;

    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }
}
