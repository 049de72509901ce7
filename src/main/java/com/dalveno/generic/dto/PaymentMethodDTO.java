/*
 * Describes a payment method by its name and a flag for whether a bank account is needed, on top
 * of the common entity fields from BaseEntityDTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class PaymentMethodDTO extends BaseEntityDTO {

	// A wrapped Boolean, so null is possible; code testing it must treat null explicitly, since
	// unboxing null throws.
	@SerializedName("BankAccountRequired")
	private Boolean bankAccountRequired;

	@SerializedName("Name")
	private String name;

	public Boolean getBankAccountRequired() {
		return bankAccountRequired;
	}

	public String getName() {
		return name;
	}

	public void setBankAccountRequired(Boolean bankAccountRequired) {
		this.bankAccountRequired = bankAccountRequired;
	}

	public void setName(String name) {
		this.name = name;
	}

}
