/*
 * Holds the AcademicDegreeDTO list from "content", on top of what BaseListResponseData carries.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.AcademicDegreeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DegreeListResponseData extends BaseListResponseData {

	/**
	 * Null when the reply lacks "content"; the getter hands out the stored list itself, so edits
	 * made through it change this object.
	 */
	@SerializedName("content")
	private List<AcademicDegreeDTO> content;

	public List<AcademicDegreeDTO> getContent() {
		return content;
	}

	public void setContent(List<AcademicDegreeDTO> content) {
		this.content = content;
	}

}
