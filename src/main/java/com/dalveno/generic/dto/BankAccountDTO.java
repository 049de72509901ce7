package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Bank account; distributor and organization accounts extend it.
 */
public class BankAccountDTO extends BaseEntityDTO {
    @SerializedName("BankName")
    private String bankName;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("Branch")
    private String branch;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }
}
