package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * This wraps one accompanying user inside a survey's AccompanyWithList.
 */
public class RxSurveyAccompanyWithDTO extends BaseEntityDTO {

	@SerializedName("AccompanyWith")
	private UserDTO accompanyWith;

	public UserDTO getAccompanyWith() {
		return this.accompanyWith;
	}

	public void setAccompanyWith(UserDTO accompanyWith) {
		this.accompanyWith = accompanyWith;
	}

}
