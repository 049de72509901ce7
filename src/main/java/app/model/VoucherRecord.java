/*
 * Holds a voucher's id, code, holder and expiry behind plain accessors that store values
 * unchanged.
 */
package app.model;

public class VoucherRecord {
    private Long voucherId;
    private String code;
    private String holder;
    /**
     * expiry is a plain String, not a date, so no date comparison or expiry check happens here.
     */
    private String expiry;

    public String getHolder() {
        return holder;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getCode() {
        return code;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
