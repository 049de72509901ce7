package form;

import app.model.FlagRecord;
import app.model4.ProductItem;

import com.dalveno.generic.dto.dms.PricePreviewDto;

import java.util.List;

/**
 * The inputs of a DMS order form, stored as JSON with a saved order and read back when the saved
 * order is opened again.
 */
public class OrderFormState {
    private Long chemistId;
    private String chemistCity;
    private String chemistSource;
    private Long marketId;
    private String saleType;
    private FlagRecord invoiceType;
    private List<ProductItem> lineItems;
    private PricePreviewDto pricePreview;
    private String orderType;

    public Long getChemistId() {
        return chemistId;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public String getChemistCity() {
        return chemistCity;
    }

    public void setChemistCity(String chemistCity) {
        this.chemistCity = chemistCity;
    }

    public String getChemistSource() {
        return chemistSource;
    }

    public void setChemistSource(String chemistSource) {
        this.chemistSource = chemistSource;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public FlagRecord getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(FlagRecord invoiceType) {
        this.invoiceType = invoiceType;
    }

    public List<ProductItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<ProductItem> lineItems) {
        this.lineItems = lineItems;
    }

    public PricePreviewDto getPricePreview() {
        return pricePreview;
    }

    public void setPricePreview(PricePreviewDto pricePreview) {
        this.pricePreview = pricePreview;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
