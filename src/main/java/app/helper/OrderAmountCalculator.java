/*
 * Computes line amounts for a ProductItem from its ProductDetail and optional TicketPayment. The
 * rate is the detail's getWidth unless a ticket payment exists, in which case its amount replaces
 * it. The special per-unit amount is getHeight; it counts only when calculateSpecialProduct is
 * true and the ticket payment is absent or marked paid. getVolume is the discount percent. A null
 * item or detail gives 0, and any null number is read as 0.
 */
package app.helper;

import app.model4.ProductItem;
import app.model.ProductDetail;
import app.model.TicketPayment;
import app.util.CommonUtils;

public class OrderAmountCalculator {
    /**
     * Net amount = (rate + special amount) * quantity - discount percent of (rate * quantity).
     */
    public static double calculateNetAmount(ProductItem productItem, boolean calculateSpecialProduct) {
        double netAmt = 0.0;
        Double rate = 0.0;
        Double vat = 0.0;
        Double discountPer = 0.0;
        Double quantity = 0.0;
        if (productItem != null) {
            ProductDetail productDetail = productItem.getProductDetail();
            TicketPayment ticketPayment = productItem.getTicketPayment();
            if (productDetail != null) {
                rate = productDetail.getWidth();
                // if a ticket payment is available then use price of this ticket payment
                if (ticketPayment != null) {
                    // The ticket amount replaces the rate even when it is null, in which case the
                    // rate becomes 0 rather than falling back to getWidth.
                    rate = ticketPayment.getAmount();
                }
                if (calculateSpecialProduct) {
                    // if ticket payment is available then first check if payment is done
                    if (ticketPayment == null || CommonUtils.isTrue(ticketPayment.getPaid())) {
                        vat = productDetail.getHeight();
                    }
                }
                discountPer = productDetail.getVolume();
                quantity = productItem.getQuantity();

                if (rate == null) rate = 0.0;
                if (vat == null) vat = 0.0;
                if (discountPer == null) discountPer = 0.0;
                if (quantity == null) quantity = 0.0;

                double amount = rate * quantity;
                double vatAmount = vat * quantity;

                double total = amount + vatAmount;
                // The discount applies to the rate part only: rate 100, quantity 3, special 10 and
                // 5 percent give 300 + 30 - 15 = 315.
                double discountAmt = (discountPer * amount) / 100;
                netAmt = total - discountAmt;
            }
        }
        return netAmt;
    }

    public static double calculateGrossAmount(ProductItem productItem, boolean calculateSpecialProduct) {
        double grossAmt = 0.0;
        Double rate = 0.0;
        Double quantity = 0.0;
        if (productItem != null) {
            ProductDetail productDetail = productItem.getProductDetail();
            TicketPayment ticketPayment = productItem.getTicketPayment();
            if (productDetail != null) {
                rate = productDetail.getWidth();
                // if a ticket payment is available then use price of this ticket payment
                if (ticketPayment != null) {
                    rate = ticketPayment.getAmount();
                }
                quantity = productItem.getQuantity();

                if (rate == null) rate = 0.0;
                if (quantity == null) quantity = 0.0;

                // Multiplies rate by quantity only, with no special amount or discount; the
                // example above gives 300.
                grossAmt = quantity * rate;
            }
        }
        return grossAmt;
    }

    public static double calculateSpecialAmount(ProductItem productItem, boolean calculateSpecialProduct) {
        double specialAmt = 0.0;
        Double rate = 0.0;
        Double quantity = 0.0;
        if (productItem != null) {
            ProductDetail productDetail = productItem.getProductDetail();
            TicketPayment ticketPayment = productItem.getTicketPayment();
            if (productDetail != null) {
                if (calculateSpecialProduct) {
                    // if ticket payment is available then first check if payment is done
                    if (ticketPayment == null || CommonUtils.isTrue(ticketPayment.getPaid())) {
                        rate = productDetail.getHeight();
                    }
                }
                quantity = productItem.getQuantity();

                if (rate == null) rate = 0.0;
                if (quantity == null) quantity = 0.0;

                // Uses the same paid-ticket rule as calculateNetAmount. For the same flag, gross
                // plus this value minus the discount equals the net amount; the example gives 10 x
                // 3 = 30.
                specialAmt = quantity * rate;
            }
        }
        return specialAmt;
    }
}
