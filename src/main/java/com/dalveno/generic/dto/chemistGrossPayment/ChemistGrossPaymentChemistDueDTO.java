/*
 * Models a chemist's outstanding balance as a total due plus a per-invoice breakdown, both read
 * from JSON by Gson through the @SerializedName keys.
 */
package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistGrossPaymentChemistDueDTO {
	@SerializedName("dueAmount")
	private double dueAmount;
	@SerializedName("invoiceWiseDueList")
	private List<InvoiceWiseDueDTO> invoiceWiseDueList;

	public double getDueAmount() {
		return dueAmount;
	}

	public List<InvoiceWiseDueDTO> getInvoiceWiseDueList() {
		return invoiceWiseDueList;
	}

	public void setDueAmount(double dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setInvoiceWiseDueList(List<InvoiceWiseDueDTO> invoiceWiseDueList) {
		this.invoiceWiseDueList = invoiceWiseDueList;
	}

	/**
	 * Declared static, so Gson can create each invoice entry without an enclosing due object.
	 */
	public static class InvoiceWiseDueDTO {
		@SerializedName("id")
		private Long id;
		@SerializedName("dueAmount")
		private double dueAmount;
		@SerializedName("createdAt")
		private String createdAt;
		/**
		 * Declared transient, so Gson skips it by default and it is never read from or written to
		 * JSON. It starts at 0.0 on each parsed entry and holds only what callers set in memory
		 * through setPartialPaid.
		 */
		private transient double partialPaid;

		public String getCreatedAt() {
			return createdAt;
		}

		public double getDueAmount() {
			return dueAmount;
		}

		public Long getId() {
			return id;
		}

		public double getPartialPaid() {
			return partialPaid;
		}

		public void setCreatedAt(String createdAt) {
			this.createdAt = createdAt;
		}

		public void setDueAmount(double dueAmount) {
			this.dueAmount = dueAmount;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setPartialPaid(double partialPaid) {
			this.partialPaid = partialPaid;
		}
	}

}
