/*
 * Mutable record tying a link identifier to a category identifier with a text label; each setter
 * stores its argument as given, so any field may stay null.
 */
package app.model;

public class CategoryLink {
    private Long linkId;
    private Long categoryId;
    private String label;

    public Long getCategoryId() {
        return this.categoryId;
    }

    public String getLabel() {
        return this.label;
    }

    public Long getLinkId() {
        return this.linkId;
    }

    public void setCategoryId(Long value) {
        this.categoryId = value;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public void setLinkId(Long value) {
        this.linkId = value;
    }
}
