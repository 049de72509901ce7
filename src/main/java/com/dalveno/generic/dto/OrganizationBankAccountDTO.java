package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Represents organization's bank account.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted","CreatedAt", "CreatedBy", "UpdatedAt",
        "UpdatedBy", "LastTimestamp"})
public class OrganizationBankAccountDTO extends BankAccountDTO {
}
