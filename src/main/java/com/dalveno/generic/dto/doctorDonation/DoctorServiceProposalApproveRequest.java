package com.dalveno.generic.dto.doctorDonation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Approve the Doctor Service Proposal
 */
public class DoctorServiceProposalApproveRequest implements Serializable {

	/**
	 * The wire keys start with a capital letter, unlike the field names; Gson matches them
	 * case-sensitively, so "id" in JSON would not bind.
	 */
	@SerializedName("Id")
	private Long id;
	@SerializedName("Note")
	private String note;
	/**
	 * Boxed Boolean, so a request without the Approved key leaves this null rather than false.
	 */
	@SerializedName("Approved")
	private Boolean approved;

	public Boolean getApproved() {
		return approved;
	}

	public Long getId() {
		return id;
	}

	public String getNote() {
		return note;
	}

	/**
	 * @param approved the approved to set
	 */
	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
}
