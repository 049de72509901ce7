package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * <p>Represents the modules subscribed by a company</p>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationModuleDTO extends BaseEntityDTO {

    /**
     * Jackson reads the value through getModule for the "Module" key, since the field name has an
     * "m" prefix.
     */
    @SerializedName("Module")
    private ModuleDTO mModule;

    /**
     * @return the mModule
     */
    @JsonProperty("Module")
    public ModuleDTO getModule() {
        return mModule;
    }

    /**
     * @param mModule the mModule to set
     */
    public void setModule(ModuleDTO mModule) {
        this.mModule = mModule;
    }

}
