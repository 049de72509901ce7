/*
 * Serializable bundle of a title with three collections: ProductDetail records, a map from Long id
 * to ProductRecord, and ProductItem details. It only stores and returns the references it is
 * given, so the map's keys mean whatever the caller chose, and serializing the bundle also
 * serializes the map and both lists with their elements.
 */
package app.model3;

import app.model.ProductDetail;
import app.model4.ProductItem;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ReportBundle implements Serializable {

    private String title;

    private List<ProductDetail> records;

    private Map<Long, ProductRecord> productMap;

    private List<ProductItem> details;

    public String getTitle() {
        return title;
    }

    public List<ProductDetail> getRecords() {
        return records;
    }

    public Map<Long, ProductRecord> getProductMap() {
        return productMap;
    }

    public List<ProductItem> getDetails() {
        return details;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRecords(List<ProductDetail> records) {
        this.records = records;
    }

    public void setProductMap(Map<Long, ProductRecord> productMap) {
        this.productMap = productMap;
    }

    public void setDetails(List<ProductItem> details) {
        this.details = details;
    }
}
