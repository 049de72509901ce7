/*
 * Serializable payment entry linking a ticket, customer and visit by identifier, with an amount
 * and a paid flag.
 */
package app.model;

import java.io.Serializable;

public class TicketPayment implements Serializable {
    private Boolean paid;
    /**
     * Amount is a boxed Double stored as given, with no sign or rounding check; null means no
     * amount recorded.
     */
    private Double amount;
    private Long visitId;
    private Long customerId;
    private Long ticketId;

    public Boolean getPaid() {
        return this.paid;
    }

    public Double getAmount() {
        return this.amount;
    }

    public Long getVisitId() {
        return this.visitId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public Long getTicketId() {
        return this.ticketId;
    }

    public void setPaid(Boolean value) {
        this.paid = value;
    }

    public void setAmount(Double value) {
        this.amount = value;
    }

    public void setVisitId(Long value) {
        this.visitId = value;
    }

    public void setCustomerId(Long value) {
        this.customerId = value;
    }

    public void setTicketId(Long value) {
        this.ticketId = value;
    }
}
