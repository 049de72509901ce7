/*
 * Serializable task record holding its own id, a parent id, an int version and lists of
 * ProductDetail records and ProductItem details. Version is a primitive int, so it reads 0 until
 * set while the ids are boxed Longs that read null; a fresh bundle and one explicitly set to
 * version 0 therefore look the same.
 */
package app.model3;

import app.model.ProductDetail;
import app.model4.ProductItem;

import java.io.Serializable;
import java.util.List;

public class TaskBundle implements Serializable {

    private Long parentId;
    private List<ProductDetail> records;

    private Long id;

    private List<ProductItem> details;

    private int version;

    public Long getParentId() {
        return parentId;
    }

    public List<ProductDetail> getRecords() {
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

    public void setRecords(List<ProductDetail> records) {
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
