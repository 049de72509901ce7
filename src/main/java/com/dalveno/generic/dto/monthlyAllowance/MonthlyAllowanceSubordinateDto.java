package com.dalveno.generic.dto.monthlyAllowance;

import app.util.CommonUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One row in a manager's list of subordinates' monthly allowances.
 */
public class MonthlyAllowanceSubordinateDto implements Serializable {


    @SerializedName("userId")
    private Long userId;

    @SerializedName("userName")
    private String userName;

    /**
     * User's code/identifier
     */
    @SerializedName("userCode")
    private String userCode;

    /**
     * User's role
     */
    @SerializedName("userRole")
    private String userRole;

    @SerializedName("userImage")
    private String userImage;
    @SerializedName("id")
    private Long id;

    @SerializedName("totalAllowance")
    private Double totalAllowance;

    @SerializedName("canApprove")
    private boolean canApprove;

    @SerializedName("approvalStatus")
    private String approvalStatus;


    /**
     * Empty constructor
     */
    public MonthlyAllowanceSubordinateDto() {
    }

    /**
     * Equality uses userId, id, userName, userCode, userRole and totalAllowance. canApprove,
     * approvalStatus and userImage are left out, so two rows that differ only in approval status
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonthlyAllowanceSubordinateDto)) return false;
        MonthlyAllowanceSubordinateDto that = (MonthlyAllowanceSubordinateDto) o;
        // Uses the raw totalAllowance field, so a null here is not equal to 0.0, even though both
        // read back as 0 through the getter.
        return  Objects.equals(userId, that.userId) &&Objects.equals(id, that.id) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(userCode, that.userCode) &&
                Objects.equals(userRole, that.userRole)&&
                Objects.equals(totalAllowance, that.totalAllowance);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals(); userImage is left out, as it is there.
        return Objects.hash(id, userId, userName, userCode, userRole, totalAllowance);
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the userCode
     */
    public String getUserCode() {
        return userCode;
    }

    /**
     * @param userCode the userCode to set
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * @return the userRole
     */
    public String getUserRole() {
        return userRole;
    }

    /**
     * @param userRole the userRole to set
     */
    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * @return the userImage
     */
    public String getUserImage() {
        return userImage;
    }

    /**
     * @param userImage the userImage to set
     */
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }


    public Double getTotalAllowance() {
        // Reads through CommonUtils.nullToZero, so callers see the value passed through that
        // helper rather than the raw null. equals() and hashCode() still use the raw field.
        return CommonUtils.nullToZero(totalAllowance);
    }

    public void setTotalAllowance(Double totalAllowance) {
        this.totalAllowance = totalAllowance;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    @Override
    public String toString() {
        // The label says "UserWrapper" and omits id, totalAllowance, canApprove and
        // approvalStatus; log output will not show those.
        return "UserWrapper{" +
                "userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userRole='" + userRole + '\'' +
                ", userImage='" + userImage + '\'' +
                '}';
    }
}
