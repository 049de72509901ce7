/*
 * Holds one activity under a training: a comment, an image string, a seen flag and the TrainingDTO
 * it belongs to. Gson maps the capitalised names given on the fields; no Jackson names are set
 * here, and NON_NULL leaves unset fields out of Jackson output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Training Activity DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TrainingActivityDTO extends BaseEntityDTO {

	@SerializedName("Comment") private String comment;
	@SerializedName("Image") private String image;
	@SerializedName("Seen") private Boolean seen;
	// Holds a full TrainingDTO, whose own activity list can contain this object again;
	// TrainingDTO.getMinimal gives an id-only copy with no such list.
	@SerializedName("Training") private TrainingDTO training;

	public String getComment() {
		return this.comment;
	}

	public String getImage() {
		return this.image;
	}

	public Boolean getSeen() {
		return this.seen;
	}

	public TrainingDTO getTraining() {
		return this.training;
	}

	public void setComment(final String comment) {
		this.comment = comment;
	}

	public void setImage(final String image) {
		this.image = image;
	}

	public void setSeen(final Boolean seen) {
		this.seen = seen;
	}

	public void setTraining(final TrainingDTO training) {
		this.training = training;
	}

}
