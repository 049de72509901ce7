/*
 * Holds one contact value of a given contact type on top of the inherited entity fields; Gson
 * reads and writes the keys ContactType and Contact.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Doctor contact DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorContactDTO extends BaseEntityDTO {

    @SerializedName("ContactType")
    private ContactTypeDTO contactType;

    @SerializedName("Contact")
    private String contact;

    // Without @JsonProperty, Jackson takes the property names from these getters and not from the
    // Gson keys; the contact is a plain string with no format check here.
    public String getContact() {
	return contact;
    }

    public ContactTypeDTO getContactType() {
	return contactType;
    }

    public void setContact(String contact) {
	this.contact = contact;
    }

    public void setContactType(ContactTypeDTO contactType) {
	this.contactType = contactType;
    }

}
