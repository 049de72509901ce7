/*
 * Carries a payment against one invoice for Gson: an amount, the invoice id, a payment method id
 * and a return-adjustment flag.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

public class PaymentByInvoiceRequest {

	@SerializedName("amount")
	private Double amount;

	@SerializedName("invoiceId")
	private Long invoiceId;

	@SerializedName("paymentMethodId")
	private Long paymentMethodId;

	/**
	 * Primitive boolean, so a missing key means false and never null; its getter follows the
	 * is-prefix bean style.
	 */
	@SerializedName("returnAdjustment")
	private boolean returnAdjustment;

	public PaymentByInvoiceRequest() {
		super();
	}

	public Double getAmount() {
		return amount;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public Long getPaymentMethodId() {
		return paymentMethodId;
	}

	public boolean isReturnAdjustment() {
		return returnAdjustment;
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

	public void setReturnAdjustment(boolean returnAdjustment) {
		this.returnAdjustment = returnAdjustment;
	}

}
