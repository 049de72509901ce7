/*
 * Serializable bundle of ProductDetail records, ProductItem details and SampleStockDTO samples,
 * tagged with a bundle id. The bundle id can be set but has no getter, so it leaves the object
 * only through serialization; the three lists are stored and returned as the references passed in.
 */
package app.model3;

import com.dalveno.generic.dto.SampleStockDTO;

import app.model.ProductDetail;
import app.model4.ProductItem;

import java.io.Serializable;
import java.util.List;

public class StockBundle implements Serializable {

    private List<ProductDetail> records;

    private Long bundleId;

    private List<ProductItem> details;

    private List<SampleStockDTO> samples;

    public List<ProductDetail> getRecords() {
        return records;
    }

    public List<SampleStockDTO> getSamples() {
        return samples;
    }

    public List<ProductItem> getDetails() {
        return details;
    }

    public void setRecords(List<ProductDetail> records) {
        this.records = records;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public void setSamples(List<SampleStockDTO> samples) {
        this.samples = samples;
    }

    public void setDetails(List<ProductItem> details) {
        this.details = details;
    }
}
