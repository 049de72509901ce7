/*
 * Holds a set of optional report filter values as plain nullable wrapper fields, each read and
 * written through its own getter and setter with no checks or defaults. No field depends on
 * another, so any combination may be set, and a field that was never set reads back as null.
 */
package app.model;

/**
 * Every field uses a wrapper type rather than a primitive, so null can stand for a value that was
 * not given; callers must test for null before unboxing.
 */
public class ReportFilter {

    /**
     * Brand Id
     */
    private Long brandId;
    /**
     * Parent Id
     */
    private Long parentId;
    /**
     * Note
     */
    private String note;
    /**
     * Role id
     */
    private Long roleId;
    /**
     * Market Id
     */
    private Long marketId;
    /**
     * Label
     */
    private String label;
    /**
     * User Id
     */
    private Long userId;
    /**
     * Competitor Id
     */
    private Long competitorId;
    /**
     * Remarks
     */
    private String remarks;
    /**
     * Status
     */
    private Integer status;
    /**
     * Code
     */
    private String code;
    /**
     * Active
     */
    private Boolean active;
    /**
     * Region Id
     */
    private Long regionId;

    public Long getBrandId() {
        return brandId;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getNote() {
        return note;
    }

    public Long getRoleId() {
        return roleId;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getLabel() {
        return label;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getCompetitorId() {
        return competitorId;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the Integer as stored; unboxing it to an int when it is null throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    /**
     * A Boolean with three states: true, false, or null when never set; using it directly as an if
     * condition unboxes it and throws on null.
     */
    public Boolean getActive() {
        return active;
    }

    public Long getRegionId() {
        return regionId;
    }

    /**
     * Each setter stores the argument as passed, including null, which clears a value set earlier.
     */
    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setCompetitorId(Long competitorId) {
        this.competitorId = competitorId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }
}
