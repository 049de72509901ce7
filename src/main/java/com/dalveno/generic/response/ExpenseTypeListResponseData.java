/*
 * This class extends nothing, so Gson maps only the "content" array, one ExpenseTypeDTO per
 * element; with no "content" key the list stays null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ExpenseTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpenseTypeListResponseData {

	@SerializedName("content")
	private List<ExpenseTypeDTO> content;

	public List<ExpenseTypeDTO> getContent() {
		return content;
	}

	public void setContent(List<ExpenseTypeDTO> content) {
		this.content = content;
	}

}
