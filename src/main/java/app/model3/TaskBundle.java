package app.model3;

import app.model.CameraHelper;
import app.product.ProductItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable task with parent id, records, details and an integer version that starts at 0.
 */
public class TaskBundle implements Serializable {

    private Long parentId;
    private List<CameraHelper> records;

    private Long id;

    private List<ProductItem> details;

    private int version;

    public Long getParentId() {
        return parentId;
    }

    public List<CameraHelper> getRecords() {
        return records;
    }

    public Long getId() {
        return id;
    }

    public List<ProductItem> getDetails() {
        return details;
    }

    public int getVersion() {
        return version;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setRecords(List<CameraHelper> records) {
        this.records = records;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDetails(List<ProductItem> details) {
        this.details = details;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
