/*
 * Groups an amount, an invoice id and a payment method id for a payment collected on delivery, as
 * wrapper fields that stay null until set. Unlike most sibling DTOs it has no @SerializedName keys
 * and does not implement Serializable.
 */
package com.dalveno.generic.dto.dms;

public class CollectPaymentDuringDeliveryRequestDto {
  private Double amount;
  private Long invoiceId;
  private Long paymentMethodId;

  public Double getAmount() {
    return amount;
  }

  public Long getInvoiceId() {
    return invoiceId;
  }

  public Long getPaymentMethodId() {
    return paymentMethodId;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setInvoiceId(Long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public void setPaymentMethodId(Long paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }
}
