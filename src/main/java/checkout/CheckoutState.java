package checkout;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;

import java.util.List;

import app.model.FlagRecord;
import app.model4.ProductItem;

/**
 * The screen state of an alpha order as it is written into the draft JSON of a saved order; the
 * field names are the keys that draft.AlphaOrderDraft reads back.
 */
public class CheckoutState {

    private Long chemistId;
    private String chemistCity;
    private String chemistSource;
    private Long stockId;
    private String invoiceType;
    private FlagRecord order;
    private List<ProductItem> products;
    private AlphaOrderPreviewDto preview;
    private String currency;

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setChemistCity(String chemistCity) {
        this.chemistCity = chemistCity;
    }

    public void setChemistSource(String chemistSource) {
        this.chemistSource = chemistSource;
    }

    public void setMarketId(Long marketId) {
        this.stockId = marketId;
    }

    public void setSaleType(String saleType) {
        this.invoiceType = saleType;
    }

    public void setInvoiceType(FlagRecord invoiceType) {
        this.order = invoiceType;
    }

    public void setItems(List<ProductItem> items) {
        this.products = items;
    }

    public void setPreview(AlphaOrderPreviewDto preview) {
        this.preview = preview;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
