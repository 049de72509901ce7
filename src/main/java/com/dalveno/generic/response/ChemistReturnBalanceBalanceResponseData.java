package com.dalveno.generic.response;

import com.dalveno.generic.dto.ChemistReturnBalanceDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Chemist return balance data
 */
public class ChemistReturnBalanceBalanceResponseData {

	/**
	 * The DTO is nested under the key "Chemist" inside "Data".
	 */
	@SerializedName("Chemist")
	private ChemistReturnBalanceDTO dto;

	/**
	 * Returns Chemist return balance DTO
	 */
	public ChemistReturnBalanceDTO getDto() {
		return dto;
	}

	/**
	 * Sets Chemist return balance DTO
	 */
	public void setDto(ChemistReturnBalanceDTO dto) {
		this.dto = dto;
	}
}
