/*
 * Describes a market with its code, name, active flag and a nested level, which Gson reads and
 * writes under keys equal to the field names. The nested MarketLevel travels inside the same JSON
 * object and is set or read whole through the market's accessors.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketDto implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("id")
    private Long id;
    /**
     * This is a Boolean wrapper, so it stays null when the key is absent, and unboxing
     * getIsActive() to boolean would then throw NullPointerException.
     */
    @SerializedName("isActive")
    private Boolean isActive;
    @SerializedName("marketLevel")
    private MarketLevel marketLevel;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public MarketLevel getMarketLevel() {
        return marketLevel;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(Boolean active) {
        isActive = active;
    }

    public void setMarketLevel(MarketLevel marketLevel) {
        this.marketLevel = marketLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * It must implement Serializable itself, because MarketDto is Serializable and holds a
     * MarketLevel; Java serialization would otherwise fail on a non-null level.
     */
    public static class MarketLevel implements Serializable {
        @SerializedName("id")
        private Long id;
        @SerializedName("levelRank")
        private Integer levelRank;
        @SerializedName("name")
        private String name;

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
}
