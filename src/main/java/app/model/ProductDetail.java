/*
 * Describes one product in detail: identifiers for the detail row, product and category, a name,
 * SKU, brand and unit, physical measures, several yes/no flags and descriptive text. It implements
 * Serializable with only Boolean, Long, String and Double fields. Accessors read and write fields
 * directly, so nothing derives one value from another or checks ranges.
 */
package app.model;

import java.io.Serializable;

public class ProductDetail implements Serializable {
    /**
     * Flags are boxed Booleans, so null means unknown and differs from false; the field isNew is
     * reached through setNew and getNew rather than an isNew accessor.
     */
    private Boolean isNew;
    private Long productId;
    private String productName;
    private String unit;
    /**
     * Width, weight and height are separate boxed Doubles with no unit attached; the unit string
     * is stored independently and nothing ties it to these numbers.
     */
    private Double width;
    private Double weight;
    private Double height;
    private Long detailId;
    /**
     * Volume is stored as given and is not computed from the other dimensions, so the values can
     * disagree if only one side is updated.
     */
    private Double volume;
    private Long categoryId;
    /**
     * SKU is a free string; uniqueness is not checked here.
     */
    private String sku;
    private Boolean taxable;
    private Boolean featured;
    private Boolean active;
    private String material;
    private String color;
    private Boolean discontinued;
    /**
     * Size is text, separate from the numeric dimensions above.
     */
    private String size;
    private Boolean seasonal;
    private String brand;
    private String notes;

    public void setFeatured(Boolean value) {
        this.featured = value;
    }

    public void setProductId(Long value) {
        this.productId = value;
    }

    public void setSize(String value) {
        this.size = value;
    }

    public void setSeasonal(Boolean value) {
        this.seasonal = value;
    }

    public void setWeight(Double value) {
        this.weight = value;
    }

    public void setUnit(String value) {
        this.unit = value;
    }

    public void setNew(Boolean value) {
        this.isNew = value;
    }

    public void setBrand(String value) {
        this.brand = value;
    }

    public void setCategoryId(Long value) {
        this.categoryId = value;
    }

    public void setSku(String value) {
        this.sku = value;
    }

    public void setTaxable(Boolean value) {
        this.taxable = value;
    }

    public void setMaterial(String value) {
        this.material = value;
    }

    public void setWidth(Double value) {
        this.width = value;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public void setHeight(Double value) {
        this.height = value;
    }

    public void setDetailId(Long value) {
        this.detailId = value;
    }

    public Boolean getDiscontinued() {
        return this.discontinued;
    }

    public String getProductName() {
        return this.productName;
    }

    public Boolean getActive() {
        return this.active;
    }

    public String getColor() {
        return this.color;
    }

    public Double getVolume() {
        return this.volume;
    }

    public Boolean getFeatured() {
        return this.featured;
    }

    public Long getProductId() {
        return this.productId;
    }

    public String getSize() {
        return this.size;
    }

    public Boolean getSeasonal() {
        return this.seasonal;
    }

    public Double getWeight() {
        return this.weight;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * Returns the boxed flag, which is null until setNew is called.
     */
    public Boolean getNew() {
        return this.isNew;
    }

    public String getBrand() {
        return this.brand;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public String getSku() {
        return this.sku;
    }

    public Boolean getTaxable() {
        return this.taxable;
    }

    public String getMaterial() {
        return this.material;
    }

    public Double getWidth() {
        return this.width;
    }

    public String getNotes() {
        return this.notes;
    }

    public Double getHeight() {
        return this.height;
    }

    public Long getDetailId() {
        return this.detailId;
    }

    public void setDiscontinued(Boolean value) {
        this.discontinued = value;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public void setVolume(Double value) {
        this.volume = value;
    }
}
