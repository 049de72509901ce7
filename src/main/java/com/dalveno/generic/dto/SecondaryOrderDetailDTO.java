/*
 * Extends OrderDetailsBaseDTO with one optional CustomerReturnDTO, keyed CustomerReturn in both
 * Gson and Jackson and set through a chaining setter.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SecondaryOrderDetailDTO extends OrderDetailsBaseDTO {

    @SerializedName("CustomerReturn")
    private CustomerReturnDTO mCustomerReturn = null;

    public SecondaryOrderDetailDTO(){
    	super();
    }

    // Copies from another detail through the superclass constructor only, so the customer return
    // is not taken from old even when old is a SecondaryOrderDetailDTO; it stays null until
    // setCustomerReturn is called.
    public SecondaryOrderDetailDTO(OrderDetailsBaseDTO old){
    	super(old);
	}

	@JsonProperty("CustomerReturn")
	public CustomerReturnDTO getCustomerReturn() {
		return mCustomerReturn;
	}

	public SecondaryOrderDetailDTO setCustomerReturn(CustomerReturnDTO mCustomerReturn) {
		this.mCustomerReturn = mCustomerReturn;
		return this;
	}

}
