/*
 * Holds a price as a whole-cent amount and discount, a currency string and a tax percent. No net
 * or gross value is computed.
 */
package app.model;

import java.io.Serializable;

public class PriceRecord implements Serializable {
    private Long amountCents;
    private Long discountCents;
    private String currency;
    /**
     * taxPercent is an Integer, so a fractional rate such as 7.5 cannot be stored. It stays null
     * until set.
     */
    private Integer taxPercent;

    public Long getDiscountCents() {
        return discountCents;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getTaxPercent() {
        return taxPercent;
    }

    public Long getAmountCents() {
        return amountCents;
    }

    public void setDiscountCents(Long discountCents) {
        this.discountCents = discountCents;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTaxPercent(Integer taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setAmountCents(Long amountCents) {
        this.amountCents = amountCents;
    }
}
