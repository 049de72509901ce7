package com.dalveno.generic.response;

import com.dalveno.generic.dto.ApprovalDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extra approval information is sent beside a tour plan page under "Others".
 */
public class TourPlanListOthers extends ListOthers {
    // VARIABLES
    @SerializedName("ApprovalList")
    private List<ApprovalDTO> approvalList;
    /**
     * Each flag is a boxed Boolean and stays null when the server omits it, so unboxing one in a
     * condition would throw a NullPointerException.
     */
    @SerializedName("CanApprove")
    private Boolean canApprove;
    @SerializedName("CanEdit")
    private Boolean canEdit;
    @SerializedName("IsApproved")
    private Boolean isApproved;

    // GETTER & SETTER
    public List<ApprovalDTO> getApprovalList() {
        return approvalList;
    }

    public Boolean getCanApprove() {
        return canApprove;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setApprovalList(List<ApprovalDTO> approvalList) {
        this.approvalList = approvalList;
    }

    public void setCanApprove(Boolean canApprove) {
        this.canApprove = canApprove;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }
}
