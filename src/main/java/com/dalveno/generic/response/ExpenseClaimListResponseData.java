package com.dalveno.generic.response;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseClaimListStat;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class declares its own paging fields rather than extending BaseListResponseData, and adds
 * statistics under "Others".
 */
public class ExpenseClaimListResponseData {

	@SerializedName("content")
	private List<ExpenseClaimDTO> content;

	/**
	 * This is a Boolean rather than a boolean, so it is null when the key is missing; check for
	 * null before unboxing.
	 */
	@SerializedName("last")
	private Boolean last;

	/**
	 * This is the item count on this page, not the total across pages.
	 */
	@SerializedName("numberOfElements")
	private Integer numberOfElements;

	/**
	 * The JSON key is "number" while the Java name is pageNumber; keep both in step when renaming.
	 */
	@SerializedName("number")
	private Integer pageNumber;

	@SerializedName("totalElements")
	private Integer totalElements;

	/**
	 * Aggregate statistics for the list, read from the capitalised key "Others".
	 */
	@SerializedName("Others")
	private ExpenseClaimListStat stat;

	public List<ExpenseClaimDTO> getContent() {
		return content;
	}

	public Boolean getLast() {
		return last;
	}

	public Integer getNumberOfElements() {
		return numberOfElements;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public ExpenseClaimListStat getStat() {
		return stat;
	}

	public Integer getTotalElements() {
		return totalElements;
	}

	public void setContent(List<ExpenseClaimDTO> content) {
		this.content = content;
	}

	public void setLast(Boolean last) {
		this.last = last;
	}

	public void setNumberOfElements(Integer numberOfElements) {
		this.numberOfElements = numberOfElements;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setStat(ExpenseClaimListStat stat) {
		this.stat = stat;
	}

	public void setTotalElements(Integer totalElements) {
		this.totalElements = totalElements;
	}
}
