/*
 * Abstract base that adds forwarding data to ApproveDTO: a list of forward entries, the current
 * and required forward counts, and the last forward level reached. Only concrete subclasses can be
 * created, and they inherit the approval and audit fields as well.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonPropertyOrder({"IsApproved", "ApprovedBy"})
public abstract class ApproveWithForwardDTO extends ApproveDTO {

    // All counts are boxed Integer and stored as given; nothing here compares ForwardCount with
    // RequiredForwardCount or ties either to the size of ForwardList.
    @SerializedName("ForwardCount")
    private Integer forwardCount;
    @SerializedName("ForwardList")
    private List<ForwardEntityDTO> forwardList;
    @SerializedName("LastForwardLevel")
    private Integer lastForwardLevel;
    @SerializedName("RequiredForwardCount")
    private Integer requiredForwardCount;

    public Integer getForwardCount() {
        return forwardCount;
    }

    public List<ForwardEntityDTO> getForwardList() {
        return forwardList;
    }

    public Integer getLastForwardLevel() {
        return lastForwardLevel;
    }

    public Integer getRequiredForwardCount() {
        return requiredForwardCount;
    }

    public void setForwardCount(Integer forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setForwardList(List<ForwardEntityDTO> forwardList) {
        this.forwardList = forwardList;
    }

    public void setLastForwardLevel(Integer lastForwardLevel) {
        this.lastForwardLevel = lastForwardLevel;
    }

    public void setRequiredForwardCount(Integer requiredForwardCount) {
        this.requiredForwardCount = requiredForwardCount;
    }

}
