/*
 * Describes a sales center with a code, a name and its list of MarketDTO entries, on top of the
 * fields of BaseEntityDTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SalesCenterDTO extends BaseEntityDTO {
	@SerializedName("Code")
	private String code;
	@SerializedName("MarketList")
	private List<MarketDTO> marketList;
	@SerializedName("Name")
	private String name;

	public SalesCenterDTO() {
		super();
	}
	
	// Passes the id to the BaseEntityDTO constructor and leaves code, name and markets null, so
	// with NON_NULL Jackson writes none of them.
	public SalesCenterDTO(Long salesCenterId) {
		super(salesCenterId);
	}

	public String getCode() {
		return this.code;
	}
	
	public List<MarketDTO> getMarketList() {
		return this.marketList;
	}
	
	public String getName() {
		return this.name;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	// Stores the caller's list itself, so later changes to that list show through this object.
	public void setMarketList(List<MarketDTO> marketList) {
		this.marketList = marketList;
	}

	public void setName(String name) {
		this.name = name;
	}
}
