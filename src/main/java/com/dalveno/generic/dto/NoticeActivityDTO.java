/*
 * Records one activity on a notice, on top of BaseEntityDTO: a comment, an image, a seen flag and
 * the notice it belongs to.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class NoticeActivityDTO extends BaseEntityDTO {

	@SerializedName("Comment")
	private String comment;

	@SerializedName("Image")
	private String image;

	// Points back to NoticeBoardDTO, whose activityList holds these objects. If both sides refer
	// to each other, serializing either one recurses without end, so a payload must fill only one
	// direction.
	@SerializedName("Notice")
	private NoticeBoardDTO notice;

	@SerializedName("Seen")
	private Boolean seen;

	public String getComment() {
		return comment;
	}

	public String getImage() {
		return image;
	}

	public NoticeBoardDTO getNotice() {
		return notice;
	}

	public Boolean getSeen() {
		return seen;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setNotice(NoticeBoardDTO notice) {
		this.notice = notice;
	}

	public void setSeen(Boolean seen) {
		this.seen = seen;
	}

}
