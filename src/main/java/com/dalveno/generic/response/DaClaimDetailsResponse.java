/*
 * Carries a suggestions object under the lowercase "data" key in a BaseMicroServiceResponse
 * subclass, and only Gson annotations name the key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.daClaim.DaClaimSuggestionsDTO;
import com.google.gson.annotations.SerializedName;

public class DaClaimDetailsResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private DaClaimSuggestionsDTO data;

    public DaClaimSuggestionsDTO getData() {
        return data;
    }

    public void setData(DaClaimSuggestionsDTO data) {
        this.data = data;
    }
}
