/*
 * Root of the DTO hierarchy, holding only a guid and making every subclass Serializable; Jackson
 * ignores unknown keys when reading it.
 */
package com.dalveno.generic.dto;

import app.util.CommonUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// *****************************************************************************
// ABSTRACT CLASS
// *****************************************************************************
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseDTO implements Serializable {

    // *************************************************************************
    // DATA MEMBERS
    // *************************************************************************
    @SerializedName("Guid")
    private String guid;

    // *************************************************************************
    // GETTERS & SETTERS
    // *************************************************************************
    public String getGuid() {
        return guid;
    }

    /**
     * The value is passed through CommonUtils.normalize before it is stored. Gson fills the field
     * by reflection and does not call this setter, so only values set through this method,
     * including by Jackson, are normalized.
     */
    public void setGuid(String guid) {
        this.guid = CommonUtils.normalize(guid);
    }

}
