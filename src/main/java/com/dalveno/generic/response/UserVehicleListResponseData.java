/*
 * Holds one page of vehicles: the "content" list and its "page" details, both filled by Gson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.vehicle.PageDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also needs the list, UserVehicleDTO and PageDTO values to be serializable, or
 * writing throws NotSerializableException.
 */
public class UserVehicleListResponseData implements Serializable {

    @SerializedName("content")
    private List<UserVehicleDTO> content;

    @SerializedName("page")
    private PageDTO page;

    public List<UserVehicleDTO> getContent() {
        return content;
    }

    public PageDTO getPage() {
        return page;
    }

    public void setContent(List<UserVehicleDTO> content) {
        this.content = content;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }
}
