/*
 * Extends ApproveDTO with delivery data: an address, a delivery status, a distributor, an
 * organization, a note, and sync code, sync note and sync status fields. Each field's
 * @SerializedName matches its getter's @JsonProperty, so Gson and Jackson share keys. Every setter
 * except setDeliveryStatus returns this for chaining.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown input keys and leaves null fields out, so a delivery whose mSyncStatus is
 * still null writes no SyncStatus key at all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class DeliveryDTO extends ApproveDTO {

	@SerializedName("Address")
	private String mAddress;
	@SerializedName("DeliveryStatus")
	private String mDeliveryStatus;
	@SerializedName("Distributor")
	private DistributorDTO mDistributor;
	@SerializedName("Note")
	private String mNote;
	@SerializedName("Organization")
	private OrganizationDTO mOrganization;
	@SerializedName("SyncCode")
	private String mSyncCode;
	@SerializedName("SyncNote")
	private String mSyncNote;
	// A boxed Boolean, so it has three states: true, false, or null when never set.
	@SerializedName("SyncStatus")
	private Boolean mSyncStatus;

	@JsonProperty("Address")
	public String getAddress() {
		return mAddress;
	}

	@JsonProperty("DeliveryStatus")
	public String getDeliveryStatus() {
		return mDeliveryStatus;
	}

	@JsonProperty("Distributor")
	public DistributorDTO getDistributor() {
		return mDistributor;
	}

	@JsonProperty("Note")
	public String getNote() {
		return mNote;
	}

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	@JsonProperty("SyncCode")
	public String getSyncCode() {
		return mSyncCode;
	}

	@JsonProperty("SyncNote")
	public String getSyncNote() {
		return mSyncNote;
	}

	@JsonProperty("SyncStatus")
	public Boolean getSyncStatus() {
		return mSyncStatus;
	}

	public DeliveryDTO setAddress(String address) {
		this.mAddress = address;
		return this;
	}

	// Returns void, unlike its siblings, so a chain such as setAddress(a).setDeliveryStatus(s)
	// compiles but cannot continue with another setter after it.
	public void setDeliveryStatus(String deliveryStatus) {
		this.mDeliveryStatus = deliveryStatus;
	}

	public DeliveryDTO setDistributor(DistributorDTO distributor) {
		this.mDistributor = distributor;
		return this;
	}

	public DeliveryDTO setNote(String note) {
		this.mNote = note;
		return this;
	}

	public DeliveryDTO setOrganization(OrganizationDTO organization) {
		this.mOrganization = organization;
		return this;
	}

	public DeliveryDTO setSyncCode(String syncCode) {
		this.mSyncCode = syncCode;
		return this;
	}

	public DeliveryDTO setSyncNote(String syncNote) {
		this.mSyncNote = syncNote;
		return this;
	}

	public DeliveryDTO setSyncStatus(Boolean syncStatus) {
		this.mSyncStatus = syncStatus;
		return this;
	}
}
