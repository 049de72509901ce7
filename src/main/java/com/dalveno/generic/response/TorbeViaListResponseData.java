package com.dalveno.generic.response;

import com.dalveno.generic.dto.TorbeViaDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sales centers are read from "content". The paging fields are inherited from
 * BaseListResponseData.
 */
public class TorbeViaListResponseData extends BaseListResponseData {
    // region list
    @SerializedName("content")
    private List<TorbeViaDTO> content;

    public List<TorbeViaDTO> getContent() {
        // Null if "content" is absent.
        return content;
    }

    public void setContent(List<TorbeViaDTO> content) {
        this.content = content;
    }
    // endregion
}
