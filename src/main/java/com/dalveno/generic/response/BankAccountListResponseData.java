/*
 * Bank account list read from "content"; with no base list class, nothing else in the object is
 * mapped and the list is null if absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.BankAccountDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankAccountListResponseData {
    @SerializedName("content")
    private List<BankAccountDTO> content;

    public List<BankAccountDTO> getContent() {
        return content;
    }

    public void setContent(List<BankAccountDTO> content) {
        this.content = content;
    }
}
