/*
 * Holds one invoice's amounts, parties and notes as seven fields. The accessors only store and
 * return values, so nothing here computes a balance or relates the paid amount to the total.
 */
package app.model;

public class InvoiceRecord {
    private Long invoiceId;
    /**
     * Totals and payments are whole cents in Longs, while taxAmount is a Double, so arithmetic
     * that mixes them needs an explicit conversion and accepts floating-point rounding. For
     * example, 0.1 plus 0.2 as doubles gives 0.30000000000000004.
     */
    private Long totalCents;
    private String customerName;
    private String vendor;
    private Double taxAmount;
    private Long paidCents;
    private String notes;

    public String getCustomerName() {
        return customerName;
    }

    public Long getPaidCents() {
        return paidCents;
    }

    public String getNotes() {
        return notes;
    }

    public Long getTotalCents() {
        return totalCents;
    }

    public String getVendor() {
        return vendor;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPaidCents(Long paidCents) {
        this.paidCents = paidCents;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTotalCents(Long totalCents) {
        this.totalCents = totalCents;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }
}
