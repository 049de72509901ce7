/*
 * Adds a numeric id, active and deleted flags, creation and update times and users, and a last
 * timestamp to BaseDTO. Equality and hashing rest only on the id, and a copy constructor lets
 * subclasses duplicate these fields before adding their own. Each getter carries @JsonProperty so
 * Jackson keys match the Gson names, and @JsonPropertyOrder writes them in a fixed order starting
 * with Id.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class BaseEntityDTO extends BaseDTO {

    // *************************************************************************
    // DATA MEMBERS
    // *************************************************************************
    @SerializedName("UpdatedAt")
    private String mUpdatedAt;
    @SerializedName("Id")
    private Long mId;
    // Timestamps are kept as strings with no parsing, so their format is whatever is supplied.
    @SerializedName("LastTimestamp")
    private String mLastTimestamp;
    @SerializedName("CreatedAt")
    private String mCreatedAt;
    @SerializedName("CreatedBy")
    private UserDTO mCreatedBy;
    @SerializedName("UpdatedBy")
    private UserDTO mUpdatedBy;
    @SerializedName("Active")
    private Boolean mActive;
    @SerializedName("Deleted")
    private Boolean mDeleted;

    // *************************************************************************
    // CONSTRUCTOR
    // *************************************************************************
    public BaseEntityDTO() {
        super();
    }

    // Only the id is set; every other field, including the guid, stays null.
    public BaseEntityDTO(final Long id) {
        mId = id;
    }

    // Copies each field's value or reference, so the CreatedBy and UpdatedBy UserDTO objects are
    // shared with the source. The guid from BaseDTO is not copied, and a null dto leaves all
    // fields null.
    public BaseEntityDTO(final BaseEntityDTO dto) {
        if (dto != null) {
            mId = dto.getId();
            mLastTimestamp = dto.getLastTimestamp();
            mCreatedAt = dto.getCreatedAt();
            mCreatedBy = dto.getCreatedBy();
            mUpdatedAt = dto.getUpdatedAt();
            mUpdatedBy = dto.getUpdatedBy();
            mActive = dto.getActive();
            mDeleted = dto.getDeleted();
        }
    }

    // *************************************************************************
    // METHODS OF Object CLASS
    // *************************************************************************
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal even with a null id; otherwise the instanceof test admits
        // any subclass, and two objects are equal only when both ids are non-null and equal. For
        // example, ids 7 and 7 give true whatever the other fields hold, while null and null give
        // false.
        if (this == o) return true;
        if (!(o instanceof BaseEntityDTO)) return false;
        BaseEntityDTO that = (BaseEntityDTO) o;
        return mId != null && mId.equals(that.mId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Because setId can change the id, an object whose id changes while
        // it is in a HashSet or used as a HashMap key will no longer be found there.
        return mId != null ? mId.hashCode() : 0;
    }

    // *************************************************************************
    // GETTER & SETTERS
    // *************************************************************************
    @JsonProperty("Active")
    public Boolean getActive() {
        return mActive;
    }

    @JsonProperty("CreatedAt")
    public String getCreatedAt() {
        return mCreatedAt;
    }

    @JsonProperty("CreatedBy")
    public UserDTO getCreatedBy() {
        return mCreatedBy;
    }

    @JsonProperty("Deleted")
    public Boolean getDeleted() {
        return mDeleted;
    }

    @JsonProperty("Id")
    public Long getId() {
        return mId;
    }

    @JsonProperty("LastTimestamp")
    public String getLastTimestamp() {
        return mLastTimestamp;
    }

    @JsonProperty("UpdatedAt")
    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    @JsonProperty("UpdatedBy")
    public UserDTO getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setActive(final Boolean active) {
        mActive = active;
    }

    public void setCreatedAt(final String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setCreatedBy(final UserDTO createdBy) {
        mCreatedBy = createdBy;
    }

    public void setDeleted(final Boolean deleted) {
        mDeleted = deleted;
    }

    public void setId(final Long id) {
        mId = id;
    }

    public void setLastTimestamp(final String lastTimestamp) {
        mLastTimestamp = lastTimestamp;
    }

    public void setUpdatedAt(final String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUpdatedBy(final UserDTO updatedBy) {
        mUpdatedBy = updatedBy;
    }

}
