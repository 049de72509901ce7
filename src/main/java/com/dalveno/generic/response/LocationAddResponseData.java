/*
 * Holds the outcome flag of a location add reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Location Add Response Data
 * 
 *
 */
public class LocationAddResponseData {
	/**
	 * This is a primitive boolean, so it reads false whenever the "success" key is missing.
	 */
	@SerializedName("success")
	private boolean mSuccess;

	public boolean getSuccess() {
		return mSuccess;
	}

	public void setSuccess(boolean success) {
		this.mSuccess = success;
	}
}
