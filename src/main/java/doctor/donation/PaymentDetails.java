/*
 * Mutable record of one doctor payment setup: recurrence type, payment method, amount, a
 * reference, and a start and end date. Fields start null, and setters store values as given.
 */
package doctor.donation;

import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;

import java.util.Calendar;

import app.enums.Recurrence;

public class PaymentDetails {
    private Recurrence paymentType;
    private DoctorPaymentMethodDto paymentMethod;
    /**
     * Boxed Double, so null stays distinct from a zero amount.
     */
    private Double amount;
    private String reference;
    /**
     * Calendar is mutable and stored by reference, so later changes to a passed-in or returned
     * Calendar change this record's date. No check keeps the start before the end.
     */
    private Calendar startDate;
    private Calendar endDate;

    public String getReference() {
        return reference;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Double getAmount() {
        return amount;
    }

    public Recurrence getPaymentType() {
        return paymentType;
    }

    public DoctorPaymentMethodDto getPaymentMethod() {
        return paymentMethod;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPaymentType(Recurrence paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentMethod(DoctorPaymentMethodDto paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }
}
