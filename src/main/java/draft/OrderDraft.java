package draft;

import java.util.List;

import app.model.FlagRecord;
import app.model4.ProductItem;

/**
 * The state of an alpha order being edited, as it is written into the JSON of its saved session;
 * the field names are the keys that app.model3.SavedOrderData reads back.
 */
public class OrderDraft {

    private Long chemistId;
    private String chemistCity;
    private String chemistSource;
    private Long stockId;
    private String saleType;
    private FlagRecord invoiceType;
    private List<ProductItem> lineItems;
    private String currencySymbol;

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
        this.saleType = saleType;
    }

    public void setInvoiceType(FlagRecord invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setProducts(List<ProductItem> products) {
        this.lineItems = products;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
