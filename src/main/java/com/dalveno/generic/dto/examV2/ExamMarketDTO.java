/*
 * Carries one market record that Gson fills from JSON with capitalized keys (Active, Code, Id,
 * MarketLevel, Name, ParentMarket), with plain getters and setters. Each market holds its level
 * and a list of parent entries. The nested parent type repeats the same fields without a parent
 * list of its own, so the hierarchy held here stops one level up. Both types are Serializable, so
 * the level object they reference must be too.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamMarketDTO implements Serializable {

	/**
	 * A primitive, so a missing or null Active key leaves it false.
	 */
	@SerializedName("Active")
	boolean active;

	@SerializedName("Code")
	String code;

	@SerializedName("Id")
	Long id;

	@SerializedName("MarketLevel")
	ExamMarketLevelDTO marketLevel;

	@SerializedName("Name")
	String name;

	/**
	 * The JSON key is ParentMarket but it holds an array; the field stays null when the key is
	 * absent.
	 */
	@SerializedName("ParentMarket")
	List<ParentDto> parentMarketList;

	public String getCode() {
		return code;
	}

	public Long getId() {
		return id;
	}

	public ExamMarketLevelDTO getMarketLevel() {
		return marketLevel;
	}

	public String getName() {
		return name;
	}

	public List<ParentDto> getParentMarketList() {
		return parentMarketList;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMarketLevel(ExamMarketLevelDTO marketLevel) {
		this.marketLevel = marketLevel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentMarketList(List<ParentDto> parentMarketList) {
		this.parentMarketList = parentMarketList;
	}

	/**
	 * Has no ParentMarket field, so Gson skips any parent list nested inside a parent entry.
	 */
	public static class ParentDto implements Serializable {

		@SerializedName("Active")
		boolean active;

		@SerializedName("Code")
		String code;

		@SerializedName("Id")
		Long id;

		@SerializedName("MarketLevel")
		ExamMarketLevelDTO marketLevel;

		@SerializedName("Name")
		String name;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public ExamMarketLevelDTO getMarketLevel() {
			return marketLevel;
		}

		public String getName() {
			return name;
		}

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setMarketLevel(ExamMarketLevelDTO marketLevel) {
			this.marketLevel = marketLevel;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
