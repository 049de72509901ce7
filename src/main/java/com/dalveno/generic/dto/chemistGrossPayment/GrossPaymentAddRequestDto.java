/*
 * Holds a new gross payment for a chemist: a total amount, bank account, payment method, note, an
 * image string and a list of per-invoice amounts, all mapped to JSON keys with Gson's
 * @SerializedName. The class does no checking, so nothing here ties the invoice amounts to the
 * total.
 */
package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrossPaymentAddRequestDto {
    @SerializedName("amount")
    private Double amount;

    @SerializedName("bankAccountId")
    private Long bankAccountId;

    @SerializedName("chemistId")
    private Long chemistId;

    /**
     * Carried as an opaque string; it is neither encoded nor checked in this class.
     */
    @SerializedName("image")
    private String image;

    /**
     * Each element becomes one JSON object with amount and invoiceId; a null list is left out by a
     * default Gson instance, while an empty list is written as [].
     */
    @SerializedName("invoiceWiseList")
    private List<InvoiceWise> invoiceWiseList;

    @SerializedName("note")
    private String note;

    @SerializedName("paymentMethodId")
    private Long paymentMethodId;

    public Double getAmount() {
        return amount;
    }

    public Long getBankAccountId() {
        return bankAccountId;
    }

    public Long getChemistId() {
        return chemistId;
    }

    public String getImage() {
        return image;
    }

    public List<InvoiceWise> getInvoiceWiseList() {
        return invoiceWiseList;
    }

    public String getNote() {
        return note;
    }

    public Long getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBankAccountId(Long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvoiceWiseList(List<InvoiceWise> invoiceWiseList) {
        this.invoiceWiseList = invoiceWiseList;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentMethodId(Long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /**
     * Static, so Gson and callers can create it without an enclosing GrossPaymentAddRequestDto
     * instance.
     */
    public static class InvoiceWise{

        @SerializedName("amount")
        private Double amount;

        @SerializedName("invoiceId")
        private Long invoiceId;

        public Double getAmount() {
            return amount;
        }

        public Long getInvoiceId() {
            return invoiceId;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setInvoiceId(Long invoiceId) {
            this.invoiceId = invoiceId;
        }
    }


}
