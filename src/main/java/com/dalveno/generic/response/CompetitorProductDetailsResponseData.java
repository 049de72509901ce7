package com.dalveno.generic.response;

import com.dalveno.generic.dto.CompetitorProductDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Competitor product details response data
 */
public class CompetitorProductDetailsResponseData {
	/**
	 * The product DTO sits under "CompetitorProduct" inside "Data".
	 */
	@SerializedName("CompetitorProduct")
	private CompetitorProductDTO dto;

	/**
	 * Returns competitor product dto
	 */
	public CompetitorProductDTO getDto() {
		return dto;
	}

	/**
	 * Sets competitor product dto
	 */
	public void setDto(CompetitorProductDTO dto) {
		this.dto = dto;
	}
}
