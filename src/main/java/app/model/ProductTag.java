/*
 * Pairs a product identifier with a tag identifier and the tag's name; nothing here prevents the
 * same pair from being created twice.
 */
package app.model;

public class ProductTag {
    private Long productId;
    private Long tagId;
    private String tagName;

    public Long getProductId() {
        return this.productId;
    }

    public String getTagName() {
        return this.tagName;
    }

    public Long getTagId() {
        return this.tagId;
    }

    public void setProductId(Long value) {
        this.productId = value;
    }

    public void setTagName(String value) {
        this.tagName = value;
    }

    public void setTagId(Long value) {
        this.tagId = value;
    }
}
