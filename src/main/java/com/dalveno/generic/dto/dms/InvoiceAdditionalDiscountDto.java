package com.dalveno.generic.dto.dms;

/**
 * An additional discount given on an invoice, with the offer that produced it.
 */
public class InvoiceAdditionalDiscountDto extends PricePreviewDto.AdditionalDiscountDto {
}
