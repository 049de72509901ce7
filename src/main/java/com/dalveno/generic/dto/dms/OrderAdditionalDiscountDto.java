package com.dalveno.generic.dto.dms;

/**
 * An additional discount given on an order, with the offer that produced it.
 */
public class OrderAdditionalDiscountDto extends PricePreviewDto.AdditionalDiscountDto {
}
