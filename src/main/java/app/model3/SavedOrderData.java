package app.model3;

import java.util.List;

import app.model.FlagRecord;
import app.model4.ProductItem;

/**
 * The saved state of an alpha order as it is stored in JSON: its line items, currency symbol,
 * sale type, invoice type and the market id.
 */
public class SavedOrderData {
    private List<ProductItem> lineItems;
    private String currencySymbol;
    private String saleType;
    private FlagRecord invoiceType;
    private Long stockId;

    public List<ProductItem> getLineItems() {
        return lineItems;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getSaleType() {
        return saleType;
    }

    public FlagRecord getInvoiceType() {
        return invoiceType;
    }

    public Long getStockId() {
        return stockId;
    }
}
