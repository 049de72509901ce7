package com.dalveno.generic.dto.monthlyAllowance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MonthlyAllowanceDetailsDTO implements Serializable {

    /**
     * Per-day rows; null when the key is absent from the JSON, so callers must check before
     * iterating.
     */
    @SerializedName("dailyExpenseRecords")
    private List<DailyExpenseRecordDto> dailyExpenseRecords;


    /**
     * Per-expense-type rows for the month, held as ExpenseClaimDto rather than the per-day
     * DailyExpenseClaimDto.
     */
    @SerializedName("expenseClaimsSummary")
    private List<ExpenseClaimDto> expenseClaimsSummary;


    /**
     * Stored as sent; nothing here sums dailyExpenseRecords to check or fill it.
     */
    @SerializedName("totalDailyAmountSum")
    private double totalDailyAmountSum;


    @SerializedName("totalMonthlyAmountSum")
    private double totalMonthlyAmountSum;


    /**
     * The allowance amounts below are plain doubles with no rounding, so decimal sums can show
     * binary fractions such as 0.1 + 0.2 = 0.30000000000000004.
     */
    @SerializedName("cityAllowance")
    private double cityAllowance;
    @SerializedName("totalDcrAllowance")
    private double totalDcrAllowance;

    @SerializedName("totalDaHq")
    private double totalDaHq;

    @SerializedName("totalDaExHq")
    private double totalDaExHq;
    @SerializedName("totalDaOs")
    private double totalDaOs;
    @SerializedName("totalHolidayAllowance")
    private double totalHolidayAllowance;

    @SerializedName("totalTravelFare")
    private double totalTravelFare;

    /**
     * The field carries the "is" prefix, so its accessors are isPersonalVehicle() and
     * setPersonalVehicle(). Gson still reads the key shown here because it binds fields, not
     * accessors.
     */
    @SerializedName("isPersonalVehicle")
    private boolean isPersonalVehicle;
    /**
     * A primitive long, so an absent vehicle shows up as 0 rather than null.
     */
    @SerializedName("userVehicleId")
    private long userVehicleId;

    @SerializedName("vehicleMaintenanceAmount")
    private double vehicleMaintenanceAmount;

    @SerializedName("vehicleRegistrationNumber")
    private String vehicleRegistrationNumber;

    @SerializedName("monthlySalesTarget")
    private double monthlySalesTarget;
    @SerializedName("monthlySalesAchieve")
    private double monthlySalesAchieve;
    /**
     * total, deduction and finalAmount are each sent separately. Nothing here makes finalAmount
     * equal total minus deduction, so a change to one does not update the others.
     */
    @SerializedName("total")
    private double total;
    @SerializedName("deduction")
    private double deduction;
    @SerializedName("finalAmount")
    private double finalAmount;

    /**
     * Boxed Boolean, so null (not sent) differs from false; getApproved() can return null and will
     * throw if unboxed straight into a boolean.
     */
    @SerializedName("isApproved")
    private Boolean  isApproved;
    /**
     * Boxed for the same reason as isApproved; getForwarded() may return null.
     */
    @SerializedName("isForwarded")
    private Boolean  isForwarded;

    /**
     * This getter sits above its field, which is declared just below; order has no effect in Java.
     */
    public String getApprovalStatus() {
        return approvalStatus;
    }

    @SerializedName("approvalStatus")
    private String approvalStatus;

    @SerializedName("userRole")
    private String userRole;

    /**
     * Boxed Long, so it stays null when the role is not sent.
     */
    @SerializedName("userRoleId")
    private Long userRoleId;

    @SerializedName("userMarketList")
    private List<UserMarketDto> userMarketList;


    @SerializedName("id")
    private Long id;

    @SerializedName("userId")
    private Long userId;

    @SerializedName("userName")
    private String userName;
    /**
     * Kept as the raw string from the payload; nothing here parses or checks it as a date.
     */
    @SerializedName("forwardedAt")
    private String forwardedAt;

    @SerializedName("forwardedBy")
    private Long forwardedBy;

    @SerializedName("forwardedUserCode")
    private String forwardedUserCode;
    @SerializedName("forwardedUserDesignation")
    private String forwardedUserDesignation;
    public String getForwardedUserName() {
        return forwardedUserName;
    }
    public void setForwardedUserName(String forwardedUserName) {
        this.forwardedUserName = forwardedUserName;
    }

    public String getForwardedUserDesignation() {
        return forwardedUserDesignation;
    }

    public void setForwardedUserDesignation(String forwardedUserDesignation) {
        this.forwardedUserDesignation = forwardedUserDesignation;
    }

    @SerializedName("forwardedUserName")
    private String forwardedUserName;

    @SerializedName("userCode")
    private String userCode;
    /**
     * Kept as a raw string with no date parsing, like forwardedAt.
     */
    @SerializedName("joiningDate")
    private String joiningDate;

    /**
     * canEdit and canApprove are primitives and default to false when not sent, so the UI falls
     * back to read-only.
     */
    @SerializedName("canEdit")
    private boolean canEdit;

    @SerializedName("canApprove")
    private boolean canApprove;

    public List<UserMarketDto> getUserMarketList() {
        return userMarketList;
    }

    public void setUserMarketList(List<UserMarketDto> userMarketList) {
        this.userMarketList = userMarketList;
    }
    public String getForwardedAt() {
        return forwardedAt;
    }

    public void setForwardedAt(String forwardedAt) {
        this.forwardedAt = forwardedAt;
    }

    public Long getForwardedBy() {
        return forwardedBy;
    }

    public void setForwardedBy(Long forwardedBy) {
        this.forwardedBy = forwardedBy;
    }

    public String getForwardedUserCode() {
        return forwardedUserCode;
    }

    public void setForwardedUserCode(String forwardedUserCode) {
        this.forwardedUserCode = forwardedUserCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Named isCanEdit because the field is canEdit; a bean-style tool would read the property as
     * "canEdit".
     */
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public double getCityAllowance() {
        return cityAllowance;
    }

    public void setCityAllowance(double cityAllowance) {
        this.cityAllowance = cityAllowance;
    }

    public double getTotalDcrAllowance() {
        return totalDcrAllowance;
    }

    public void setTotalDcrAllowance(double totalDcrAllowance) {
        this.totalDcrAllowance = totalDcrAllowance;
    }

    public double getTotalDaHq() {
        return totalDaHq;
    }

    public void setTotalDaHq(double totalDaHq) {
        this.totalDaHq = totalDaHq;
    }

    public double getTotalDaExHq() {
        return totalDaExHq;
    }

    public void setTotalDaExHq(double totalDaExHq) {
        this.totalDaExHq = totalDaExHq;
    }

    public double getTotalDaOs() {
        return totalDaOs;
    }

    public void setTotalDaOs(double totalDaOs) {
        this.totalDaOs = totalDaOs;
    }

    public double getTotalHolidayAllowance() {
        return totalHolidayAllowance;
    }

    public void setTotalHolidayAllowance(double totalHolidayAllowance) {
        this.totalHolidayAllowance = totalHolidayAllowance;
    }

    public double getTotalTravelFare() {
        return totalTravelFare;
    }

    public void setTotalTravelFare(double totalTravelFare) {
        this.totalTravelFare = totalTravelFare;
    }

    /**
     * Returns the flag for the "isPersonalVehicle" key; see the field note on the accessor names.
     */
    public boolean isPersonalVehicle() {
        return isPersonalVehicle;
    }

    public void setPersonalVehicle(boolean isPersonalVehicle) {
        this.isPersonalVehicle = isPersonalVehicle;
    }

    public long getUserVehicleId() {
        return userVehicleId;
    }

    public void setUserVehicleId(long userVehicleId) {
        this.userVehicleId = userVehicleId;
    }

    public double getVehicleMaintenanceAmount() {
        return vehicleMaintenanceAmount;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public void setVehicleMaintenanceAmount(double vehicleMaintenanceAmount) {
        this.vehicleMaintenanceAmount = vehicleMaintenanceAmount;
    }

    public double getMonthlySalesTarget() {
        return monthlySalesTarget;
    }

    public void setMonthlySalesTarget(double monthlySalesTarget) {
        this.monthlySalesTarget = monthlySalesTarget;
    }

    public double getMonthlySalesAchieve() {
        return monthlySalesAchieve;
    }

    public void setMonthlySalesAchieve(double monthlySalesAchieve) {
        this.monthlySalesAchieve = monthlySalesAchieve;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public List<DailyExpenseRecordDto> getDailyExpenseRecords() {
        return dailyExpenseRecords;
    }

    public void setDailyExpenseRecords(List<DailyExpenseRecordDto> dailyExpenseRecords) {
        this.dailyExpenseRecords = dailyExpenseRecords;
    }

    public List<ExpenseClaimDto> getExpenseClaimsSummary() {
        return expenseClaimsSummary;
    }

    public void setExpenseClaimsSummary(List<ExpenseClaimDto> expenseClaimsSummary) {
        this.expenseClaimsSummary = expenseClaimsSummary;
    }

    public double getTotalDailyAmountSum() {
        return totalDailyAmountSum;
    }

    public void setTotalDailyAmountSum(double totalDailyAmountSum) {
        this.totalDailyAmountSum = totalDailyAmountSum;
    }

    public double getTotalMonthlyAmountSum() {
        return totalMonthlyAmountSum;
    }

    public void setTotalMonthlyAmountSum(double totalMonthlyAmountSum) {
        this.totalMonthlyAmountSum = totalMonthlyAmountSum;
    }

    public Long getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(Long userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }


    /**
     * Returns the boxed value as is, so this may be null.
     */
    public Boolean getApproved() {
        return isApproved;
    }

    /**
     * Sets the isApproved field; null is allowed and clears the state.
     */
    public void setApproved(Boolean approved) {
        isApproved = approved;
    }
    public Boolean getForwarded() {
        return isForwarded;
    }

    public void setForwarded(Boolean forwarded) {
        isForwarded = forwarded;
    }
    /**
     * One market and shift pair within a day's record, nested in
     * DailyExpenseRecordDto.shiftAndPlaces.
     */
    public static class ShiftAndPlaceDTO implements Serializable {

        @SerializedName("marketCode")
        private String marketCode;

        @SerializedName("marketId")
        private Long marketId;

        @SerializedName("marketName")
        private String marketName;

        @SerializedName("placeOfWork")
        private String placeOfWork;

        @SerializedName("shiftId")
        private Long shiftId;

        @SerializedName("shiftName")
        private String shiftName;

        public String getMarketCode() {
            return marketCode;
        }

        public void setMarketCode(String marketCode) {
            this.marketCode = marketCode;
        }

        public Long getMarketId() {
            return marketId;
        }

        public void setMarketId(Long marketId) {
            this.marketId = marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getPlaceOfWork() {
            return placeOfWork;
        }

        public void setPlaceOfWork(String placeOfWork) {
            this.placeOfWork = placeOfWork;
        }

        public Long getShiftId() {
            return shiftId;
        }

        public void setShiftId(Long shiftId) {
            this.shiftId = shiftId;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }
    }
    /**
     * One day's line in the monthly sheet. The day is held in claimDate as a raw string.
     */
    public static class DailyExpenseRecordDto implements Serializable {


        @SerializedName("claimDate")
        private String claimDate;

        @SerializedName("da")
        private double da;

        @SerializedName("dcrCount")
        private int dcrCount;

        @SerializedName("holidayAllowance")
        private double holidayAllowance;

        @SerializedName("shift")
        private String shift;

        @SerializedName("tourType")
        private String tourType;

        /**
         * The only boxed amount in this class, so a missing distance stays null while the double
         * fields fall to 0.
         */
        @SerializedName("travelDistance")
        private Double travelDistance;

        @SerializedName("vehicleAllowance")
        private double vehicleAllowance;

        @SerializedName("dcrAllowance")
        private double dcrAllowance;
        /**
         * A single text field sent next to the structured shiftAndPlaces list; nothing here keeps
         * the two consistent.
         */
        @SerializedName("shiftNames")
        private String shiftNames;

        @SerializedName("shiftAndPlaces")
        private List<ShiftAndPlaceDTO> shiftAndPlaces;

        public List<ShiftAndPlaceDTO> getShiftAndPlaces() {
            return shiftAndPlaces;
        }

        public void setShiftAndPlaces(List<ShiftAndPlaceDTO> shiftAndPlaces) {
            this.shiftAndPlaces = shiftAndPlaces;
        }

        public String getClaimDate() {
            return claimDate;
        }

        public void setClaimDate(String claimDate) {
            this.claimDate = claimDate;
        }

        public double getDa() {
            return da;
        }

        public void setDa(double da) {
            this.da = da;
        }

        /**
         * This getter and setter sit above their field, which is declared just below.
         */
        public double getDailyTotalExpenseAmount() {
            return dailyTotalExpenseAmount;
        }

        public void setDailyTotalExpenseAmount(double dailyTotalExpenseAmount) {
            this.dailyTotalExpenseAmount = dailyTotalExpenseAmount;
        }

        /**
         * Stored as sent; not computed from dailyExpenseClaims.
         */
        @SerializedName("dailyTotalExpenseAmount")
        private double dailyTotalExpenseAmount;

        @SerializedName("dailyExpenseClaims")
        private List<DailyExpenseClaimDto> dailyExpenseClaims;

        public int getDcrCount() {
            return dcrCount;
        }

        public void setDcrCount(int dcrCount) {
            this.dcrCount = dcrCount;
        }

        public double getHolidayAllowance() {
            return holidayAllowance;
        }

        public void setHolidayAllowance(double holidayAllowance) {
            this.holidayAllowance = holidayAllowance;
        }

        public String getShift() {
            return shift;
        }

        public void setShift(String shift) {
            this.shift = shift;
        }

        public String getTourType() {
            return tourType;
        }

        public void setTourType(String tourType) {
            this.tourType = tourType;
        }

        public Double getTravelDistance() {
            return travelDistance;
        }

        public void setTravelDistance(Double travelDistance) {
            this.travelDistance = travelDistance;
        }

        public double getVehicleAllowance() {
            return vehicleAllowance;
        }

        public void setVehicleAllowance(double vehicleAllowance) {
            this.vehicleAllowance = vehicleAllowance;
        }


        public double getDcrAllowance() {
            return dcrAllowance;
        }

        public void setDcrAllowance(double dcrAllowance) {
            this.dcrAllowance = dcrAllowance;
        }

        public List<DailyExpenseClaimDto> getDailyExpenseClaims() {
            return dailyExpenseClaims;
        }

        public void setDailyExpenseClaims(List<DailyExpenseClaimDto> dailyExpenseClaims) {
            this.dailyExpenseClaims = dailyExpenseClaims;
        }
        public String getShiftNames() {
            return shiftNames;
        }

        public void setShiftNames(String shiftNames) {
            this.shiftNames = shiftNames;
        }
    }
    /**
     * One expense entry inside a day. Its amount is a primitive double, unlike the boxed Double in
     * ExpenseClaimDto.
     */
    public static class DailyExpenseClaimDto implements Serializable {
        @SerializedName("expenseAmount")
        private double expenseAmount;

        @SerializedName("expenseClaimDate")
        private String expenseClaimDate;

        @SerializedName("expenseType")
        private String expenseType;

        public double getExpenseAmount() {
            return expenseAmount;
        }

        public void setExpenseAmount(double expenseAmount) {
            this.expenseAmount = expenseAmount;
        }

        public String getExpenseClaimDate() {
            return expenseClaimDate;
        }

        public void setExpenseClaimDate(String expenseClaimDate) {
            this.expenseClaimDate = expenseClaimDate;
        }

        public String getExpenseType() {
            return expenseType;
        }

        public void setExpenseType(String expenseType) {
            this.expenseType = expenseType;
        }

    }
    /**
     * Market level attached to a UserMarketDto. Every field is boxed, so each may be null.
     */
    public static class MarketLevelDto implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("isActive")
        private Boolean isActive;

        @SerializedName("levelRank")
        private Integer levelRank;

        @SerializedName("name")
        private String name;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Integer getLevelRank() {
            return levelRank;
        }

        public void setLevelRank(Integer levelRank) {
            this.levelRank = levelRank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * A market the user belongs to. Only some fields have accessors; the rest (createdAt,
     * createdById, isDeleted, lastTimestamp, marketLevelId, organizationId, parentId, priceListId,
     * salesCenterId, updatedAt, updatedById) are filled only through Gson's reflection.
     */
    public static class UserMarketDto implements Serializable{
        @SerializedName("code")
        private String code;

        @SerializedName("createdAt")
        private String createdAt;

        @SerializedName("createdById")
        private Long createdById;

        @SerializedName("id")
        private Long id;

        @SerializedName("isActive")
        private Boolean isActive;

        @SerializedName("isDeleted")
        private Boolean isDeleted;

        @SerializedName("lastTimestamp")
        private String lastTimestamp;

        @SerializedName("marketLevel")
        private MarketLevelDto marketLevel;

        @SerializedName("marketLevelId")
        private Long marketLevelId;

        @SerializedName("name")
        private String name;

        @SerializedName("organizationId")
        private Long organizationId;

        @SerializedName("parentId")
        private Long parentId;

        /**
         * A self-referencing list of parent markets. Code that walks it has no depth limit here.
         */
        @SerializedName("parents")
        private List<UserMarketDto> parents;

        @SerializedName("priceListId")
        private Long priceListId;

        @SerializedName("salesCenterId")
        private Long salesCenterId;

        @SerializedName("updatedAt")
        private String updatedAt;

        @SerializedName("updatedById")
        private Long updatedById;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public MarketLevelDto getMarketLevel() {
            return marketLevel;
        }

        public void setMarketLevel(MarketLevelDto marketLevel) {
            this.marketLevel = marketLevel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<UserMarketDto> getParents() {
            return parents;
        }

        public void setParents(List<UserMarketDto> parents) {
            this.parents = parents;
        }
    }
    /**
     * Monthly summary row for one expense type. All fields are boxed, so getExpenseAmount() may
     * return null.
     */
    public static class ExpenseClaimDto implements Serializable{
        @SerializedName("expenseAmount")
        private Double expenseAmount;

        @SerializedName("expenseClaimDate")
        private String expenseClaimDate;

        @SerializedName("expenseType")
        private String expenseType;

        @SerializedName("expenseTypeCount")
        private Integer expenseTypeCount;

        @SerializedName("expenseTypeId")
        private Long expenseTypeId;

        public Double getExpenseAmount() {
            return expenseAmount;
        }

        public void setExpenseAmount(Double expenseAmount) {
            this.expenseAmount = expenseAmount;
        }

        public String getExpenseClaimDate() {
            return expenseClaimDate;
        }

        public void setExpenseClaimDate(String expenseClaimDate) {
            this.expenseClaimDate = expenseClaimDate;
        }

        public String getExpenseType() {
            return expenseType;
        }

        public void setExpenseType(String expenseType) {
            this.expenseType = expenseType;
        }

        public Integer getExpenseTypeCount() {
            return expenseTypeCount;
        }

        public void setExpenseTypeCount(Integer expenseTypeCount) {
            this.expenseTypeCount = expenseTypeCount;
        }

        public Long getExpenseTypeId() {
            return expenseTypeId;
        }

        public void setExpenseTypeId(Long expenseTypeId) {
            this.expenseTypeId = expenseTypeId;
        }
    }

}
