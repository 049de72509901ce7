/*
 * Holds a status line identified by batch and line numbers, with a label, a code, a start and end
 * day and a closed flag, all behind plain accessors.
 */
package app.model;

public class StatusRecord {
    private Long batchNo;
    private Long lineNo;
    private String label;
    /**
     * startDay and endDay are independent, so an endDay earlier than startDay is stored as is.
     */
    private Long startDay;
    private String code;
    private Long endDay;
    /**
     * closed is a boxed Boolean that is null until set, and unboxing it while null throws
     * NullPointerException.
     */
    private Boolean closed;

    public Boolean getClosed() {
        return closed;
    }

    public Long getLineNo() {
        return lineNo;
    }

    public String getLabel() {
        return label;
    }

    public Long getEndDay() {
        return endDay;
    }

    public Long getStartDay() {
        return startDay;
    }

    public String getCode() {
        return code;
    }

    public Long getBatchNo() {
        return batchNo;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setLineNo(Long lineNo) {
        this.lineNo = lineNo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEndDay(Long endDay) {
        this.endDay = endDay;
    }

    public void setStartDay(Long startDay) {
        this.startDay = startDay;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBatchNo(Long batchNo) {
        this.batchNo = batchNo;
    }
}
