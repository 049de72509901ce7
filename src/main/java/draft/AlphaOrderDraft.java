package draft;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;

import java.util.List;

import app.model.FlagRecord;
import app.model4.ProductItem;

/**
 * An order in progress as it is saved in the draft JSON of an alpha order and read back by Gson.
 */
public class AlphaOrderDraft {

    private List<ProductItem> products;
    private String currency;
    private AlphaOrderPreviewDto preview;
    private String invoiceType;
    private FlagRecord order;
    private Long stockId;

    public List<ProductItem> getProducts() {
        return products;
    }

    public String getCurrency() {
        return currency;
    }

    public AlphaOrderPreviewDto getPreview() {
        return preview;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public FlagRecord getOrder() {
        return order;
    }

    public Long getStockId() {
        return stockId;
    }
}
