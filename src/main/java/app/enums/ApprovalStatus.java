/*
 * Approval states, including combined filter states such as PENDING_AND_APPROVED, each paired with
 * a string key and a human-readable label. The static lookups scan values() in declaration order
 * and return the first match or null. The list builders turn the constants into lists of labels or
 * keys in that same order. Two converters map a status string onto a numeric id or onto a
 * three-state Boolean. Every constant's key equals its Java constant name, so the key-based
 * lookups agree with one another.
 */
package app.enums;

import app.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;

public enum ApprovalStatus {

    ALL("ALL", "All"),
    PENDING("PENDING", "Pending"),
    APPROVED("APPROVED", "Approved"),
    REJECTED("REJECTED", "Rejected"),
    PENDING_AND_APPROVED("PENDING_AND_APPROVED", "Pending and Approved"),
    PENDING_AND_REJECTED("PENDING_AND_REJECTED", "Pending and Rejected"),
    APPROVED_AND_REJECTED("APPROVED_AND_REJECTED", "Approved and Rejected"),
    FORWARDED("FORWARDED", "Forwarded"),
    PENDING_AND_FORWARDED("PENDING_AND_FORWARDED", "Pending and Forwarded"),
    PENDING_AND_FORWARDED_AND_REJECTED("PENDING_AND_FORWARDED_AND_REJECTED",
            "Pending and Forwarded and Rejected"),
    WAITING_FOR_APPROVAL("WAITING_FOR_APPROVAL", "Waiting for My Approval");

    /**
     * String key; for every constant it equals name(), so findByName and findByValue return the
     * same constant for the same input.
     */
    private final String mName;
    /**
     * User-facing label; WAITING_FOR_APPROVAL is the one constant whose label adds a word ("My")
     * to what its key spells out.
     */
    private final String mDisplayName;

    ApprovalStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    /**
     * Exact, case-sensitive match on the label; a null or unknown label returns null because
     * String.equals(null) is false.
     */
    public static ApprovalStatus findByDisplayName(String displayName) {
        for (final ApprovalStatus auditStatus : ApprovalStatus.values()) {
            if (auditStatus.getDisplayName().equals(displayName)) {
                return auditStatus;
            }
        }
        return null;
    }

    public static ApprovalStatus findByName(String name) {
        for (final ApprovalStatus auditStatus : ApprovalStatus.values()) {
            if (auditStatus.getName().equals(name)) {
                return auditStatus;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayList = new ArrayList<String>();
        for (final ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            displayList.add(approvalStatus.getDisplayName());
        }
        return displayList;
    }

    /**
     * A null input list yields an empty list rather than null; a null element inside the list
     * would throw NullPointerException on getDisplayName.
     */
    public static List<String> getDisplayList(List<ApprovalStatus> approvalStatusList) {
        List<String> displayList = new ArrayList<String>();
        if (approvalStatusList != null) {
            for (final ApprovalStatus approvalStatus : approvalStatusList) {
                displayList.add(approvalStatus.getDisplayName());
            }
        }
        return displayList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (final ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            nameList.add(approvalStatus.getName());
        }
        return nameList;
    }

    public static List<String> getNameList(List<ApprovalStatus> approvalStatusList) {
        List<String> nameList = new ArrayList<String>();
        if (approvalStatusList != null) {
            for (final ApprovalStatus approvalStatus : approvalStatusList) {
                nameList.add(approvalStatus.getName());
            }
        }
        return nameList;
    }

    /**
     * Matches against the built-in constant name rather than mName; with the current constants the
     * result is identical to findByName.
     */
    public static ApprovalStatus findByValue(String approvalStatusValue) {

        for (ApprovalStatus auditStatus : ApprovalStatus.values()) {
            if (auditStatus.name().equals(approvalStatusValue)) {
                return auditStatus;
            }
        }
        return null;
    }

    /**
     * Maps only the four basic states to ids: ALL 0, PENDING 1, APPROVED 2, REJECTED 3. For
     * example, "APPROVED" gives 2. "FORWARDED" hits the default branch, and an unknown string
     * never matches in the loop, so both return the starting value 0, the same id as ALL.
     */
    public static Integer findIntegerByValue(final String approvalStatusValue) {

        Integer approvalStatusId = 0;// ALL
        for (final ApprovalStatus auditStatus : ApprovalStatus.values()) {
            if (auditStatus.name().equals(approvalStatusValue)) {
                switch (auditStatus) {
                    case ALL:
                        approvalStatusId = 0;
                        break;
                    case PENDING:
                        approvalStatusId = 1;
                        break;
                    case APPROVED:
                        approvalStatusId = 2;
                        break;
                    case REJECTED:
                        approvalStatusId = 3;
                        break;
                    default:
                        break;
                }
                return approvalStatusId;
            }
        }
        return approvalStatusId;
    }
    
    /**
     * Three-state result: true for APPROVED, false for REJECTED, and null both for PENDING and for
     * any string matching none of the three. Callers therefore cannot tell pending from
     * unrecognised by the result alone.
     */
    public static Boolean getIsApprovedFromApprovalStatus(String approvalStatus){
      
        if(CommonUtils.isSame(approvalStatus, APPROVED.getName())){
            return true;
        }else if (CommonUtils.isSame(approvalStatus, REJECTED.getName())){
            return false;
        }else if (CommonUtils.isSame(approvalStatus, PENDING.getName())){
            return null;
        }
        
        return null;
    }
}
