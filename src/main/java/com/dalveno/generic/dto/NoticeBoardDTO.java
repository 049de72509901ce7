/*
 * Describes one notice: title, announcement text, image, validity window, a seen flag, the
 * activities recorded against it, and three lists naming the markets, roles and users it targets.
 * Gson maps every key, and Jackson omits nulls and writes the listed properties first. Each list
 * setter keeps the caller's list rather than a copy.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class NoticeBoardDTO extends BaseEntityDTO {

	// Each activity may point back to this board through its Notice field; see the note there on
	// cycles.
	@SerializedName("ActivityList")
	private List<NoticeActivityDTO> activityList;

	@SerializedName("Announcement")
	private String announcement;

	@SerializedName("Image")
	private String image;

	// The market, role and user target lists are independent. Nothing here merges them, removes
	// duplicates or checks that at least one is filled.
	@SerializedName("NoticeForMarketList")
	private List<NoticeForMarketDTO> noticeForMarketList;

	@SerializedName("NoticeForRoleList")
	private List<NoticeForRoleDTO> noticeForRoleList;

	@SerializedName("NoticeForUserList")
	private List<NoticeForUserDTO> noticeForUserList;

	// Seen is a boxed flag carried as given; null means the key was absent, not false.
	@SerializedName("Seen")
	private Boolean seen;

	@SerializedName("Title")
	private String title;

	// ValidFrom and ValidTo are raw strings; nothing here parses them or checks that the start
	// comes before the end.
	@SerializedName("ValidFrom")
	private String validFrom;

	@SerializedName("ValidTo")
	private String validTo;

	public List<NoticeActivityDTO> getActivityList() {
		return activityList;
	}

	public String getAnnouncement() {
		return announcement;
	}

	public String getImage() {
		return image;
	}

	public List<NoticeForMarketDTO> getNoticeForMarketList() {
		return noticeForMarketList;
	}

	public List<NoticeForRoleDTO> getNoticeForRoleList() {
		return noticeForRoleList;
	}

	public List<NoticeForUserDTO> getNoticeForUserList() {
		return noticeForUserList;
	}

	public Boolean getSeen() {
		return seen;
	}

	public String getTitle() {
		return title;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public void setActivityList(List<NoticeActivityDTO> activityList) {
		this.activityList = activityList;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setNoticeForMarketList(List<NoticeForMarketDTO> noticeForMarketList) {
		this.noticeForMarketList = noticeForMarketList;
	}

	public void setNoticeForRoleList(List<NoticeForRoleDTO> noticeForRoleList) {
		this.noticeForRoleList = noticeForRoleList;
	}

	public void setNoticeForUserList(List<NoticeForUserDTO> noticeForUserList) {
		this.noticeForUserList = noticeForUserList;
	}

	public void setSeen(Boolean seen) {
		this.seen = seen;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}

}
