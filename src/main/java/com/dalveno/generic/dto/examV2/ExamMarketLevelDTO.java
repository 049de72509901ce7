/*
 * Holds a market level's id, rank and name as Gson maps them from capitalized JSON keys; it is
 * Serializable because market objects embed it.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamMarketLevelDTO implements Serializable {

	@SerializedName("Id")
	Long id;

	/**
	 * Boxed, so a missing LevelRank stays null rather than 0.
	 */
	@SerializedName("LevelRank")
	Integer levelRank;

	@SerializedName("Name")
	String name;

	public Long getId() {
		return id;
	}

	public Integer getLevelRank() {
		return levelRank;
	}

	public String getName() {
		return name;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLevelRank(Integer levelRank) {
		this.levelRank = levelRank;
	}

	public void setName(String name) {
		this.name = name;
	}
}
