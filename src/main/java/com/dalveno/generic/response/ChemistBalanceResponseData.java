package com.dalveno.generic.response;

import com.dalveno.generic.dto.ChemistBalanceDetailsDto;
import com.google.gson.annotations.SerializedName;

/**
 * Chemist balance details response data
 */
public class ChemistBalanceResponseData {

	/**
	 * The key is "Chemist", so the DTO is nested one level inside "Data".
	 */
	@SerializedName("Chemist")
	private ChemistBalanceDetailsDto dto;

	/**
	 * Returns chemist balance details dto
	 */
	public ChemistBalanceDetailsDto getDto() {
		return dto;
	}

	/**
	 * Sets chemist balance details dto
	 */
	public void setDto(ChemistBalanceDetailsDto dto) {
		this.dto = dto;
	}

}
