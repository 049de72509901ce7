package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An MPO (medical promotion officer) a payment can be collected for.
 */
public class MpoListDTO implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("isActive")
    private boolean active;

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
