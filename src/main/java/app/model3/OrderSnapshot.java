package app.model3;

import app.model.FlagRecord;
import app.model4.ProductItem;

import com.dalveno.generic.dto.dms.PricePreviewDto;

import java.util.List;

/**
 * The form state of a saved order, kept as JSON with the saved order and read back when the order
 * is opened again for editing.
 */
public class OrderSnapshot {
    private List<ProductItem> discountLines;
    private String orderType;
    private PricePreviewDto pricePreview;
    private String remarks;
    private FlagRecord paymentTerm;
    private Long stockId;

    public List<ProductItem> getDiscountLines() {
        return discountLines;
    }

    public String getOrderType() {
        return orderType;
    }

    public PricePreviewDto getPricePreview() {
        return pricePreview;
    }

    public String getRemarks() {
        return remarks;
    }

    public FlagRecord getPaymentTerm() {
        return paymentTerm;
    }

    public Long getStockId() {
        return stockId;
    }
}
