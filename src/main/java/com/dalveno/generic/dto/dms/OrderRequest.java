package com.dalveno.generic.dto.dms;

/**
 * An order as submitted; it carries the same fields and line items as the price preview request.
 */
public class OrderRequest extends OrderPreviewRequest {
}
