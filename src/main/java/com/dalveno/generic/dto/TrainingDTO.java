/*
 * Describes a training: title, description, body, seen flag and a validity window kept as two
 * strings, with lists of its activities and of the markets and roles it is linked to. Gson uses
 * the capitalised field names, and since every field here starts as null, NON_NULL drops any left
 * unset from Jackson output. getMinimal builds an id-only copy of a training.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Training DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TrainingDTO extends BaseEntityDTO {
	// Unlike the tracking DTOs, these lists start as null, so callers must check for null before
	// iterating.
	@SerializedName("ActivityList") private List<TrainingActivityDTO> activityList;
	@SerializedName("Body") private String body;
	@SerializedName("Description") private String description;
	@SerializedName("Seen") private Boolean seen;
	@SerializedName("Title") private String title;
	@SerializedName("TrainingForMarketList") private List<TrainingForMarketDTO> trainingForMarketList;
	@SerializedName("TrainingForRoleList") private List<TrainingForRoleDTO> trainingForRoleList;
	// Validity bounds are plain strings; nothing here parses them or checks that ValidFrom comes
	// before ValidTo.
	@SerializedName("ValidFrom") private String validFrom;
	@SerializedName("ValidTo") private String validTo;

	/**
	 * Returns a new Training DTO object only with ID
	 */
	public static TrainingDTO getMinimal(final TrainingDTO dto) {
		// Null input gives null rather than an empty object. Otherwise only the id is copied: a
		// training with id 7 and a title yields a new object with id 7 and every field declared
		// here null, so it carries no activity list leading back to its activities.
		if (dto == null) {
			return null;
		}
		final TrainingDTO minimal = new TrainingDTO();

		minimal.setId(dto.getId());

		return minimal;
	}

	public List<TrainingActivityDTO> getActivityList() {
		return this.activityList;
	}

	public String getBody() {
		return this.body;
	}

	public String getDescription() {
		return this.description;
	}

	public Boolean getSeen() {
		return this.seen;
	}

	public String getTitle() {
		return this.title;
	}

	public List<TrainingForMarketDTO> getTrainingForMarketList() {
		return this.trainingForMarketList;
	}

	public List<TrainingForRoleDTO> getTrainingForRoleList() {
		return this.trainingForRoleList;
	}

	public String getValidFrom() {
		return this.validFrom;
	}

	public String getValidTo() {
		return this.validTo;
	}

	public void setActivityList(final List<TrainingActivityDTO> activityList) {
		this.activityList = activityList;
	}

	public void setBody(final String body) {
		this.body = body;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setSeen(final Boolean seen) {
		this.seen = seen;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setTrainingForMarketList(final List<TrainingForMarketDTO> trainingForMarketList) {
		this.trainingForMarketList = trainingForMarketList;
	}

	public void setTrainingForRoleList(final List<TrainingForRoleDTO> trainingForRoleList) {
		this.trainingForRoleList = trainingForRoleList;
	}

	public void setValidFrom(final String validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(final String validTo) {
		this.validTo = validTo;
	}

}
