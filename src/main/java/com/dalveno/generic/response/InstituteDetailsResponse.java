/*
 * Gson maps the "Data" object of a single-institute reply into InstituteDetailsResponseData; the
 * field has package visibility, so same-package code can reach it without getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class InstituteDetailsResponse extends BaseResponse {


    @SerializedName("Data")
    InstituteDetailsResponseData data;

    public InstituteDetailsResponseData getData() {
        return data;
    }

    public void setData(InstituteDetailsResponseData data) {
        this.data = data;
    }
}
