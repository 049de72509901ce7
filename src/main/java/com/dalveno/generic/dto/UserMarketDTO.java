package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for the User-Market mapping
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserMarketDTO extends ApproveDTO {

    @SerializedName("Market")
    private MarketDTO market;

    @SerializedName("User")
    private UserDTO user;

    /**
     * @return the market
     */
    public MarketDTO getMarket() {
	return market;
    }

    /**
     * @return the user
     */
    public UserDTO getUser() {
	return user;
    }

    /**
     * @param market the market to set
     */
    public void setMarket(MarketDTO market) {
	this.market = market;
    }

    /**
     * @param user the user to set
     */
    public void setUser(UserDTO user) {
	this.user = user;
    }

}
