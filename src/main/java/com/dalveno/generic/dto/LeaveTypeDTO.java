/*
 * Describes a leave type by name and note, with an open map of extra string fields for values that
 * have no field of their own. ignoreUnknown makes Jackson skip incoming JSON properties that match
 * nothing here instead of failing.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * DTO object for leave type
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class LeaveTypeDTO extends BaseEntityDTO {
	
	// The getter hands back the stored map itself, and a map never set stays null, so callers have
	// to check it before reading keys.
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;
	@SerializedName("Name")
	private String name;
	@SerializedName("Note")
	private String note;

	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}
	
}
