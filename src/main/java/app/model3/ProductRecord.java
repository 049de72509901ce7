/*
 * Serializable product entry with id, parent id, category id, title, subtitle, price, url, rank
 * and active and featured flags. Category id and price can be set but have no getter here, so
 * their values leave the object only through serialization. The flags are boxed Booleans returned
 * by isActive and isFeatured, which give null when unset, so a condition such as if
 * (record.isFeatured()) throws NullPointerException on a fresh record.
 */
package app.model3;

import java.io.Serializable;

public class ProductRecord implements Serializable {

    private Long id;

    private Long parentId;

    private String title;

    private Long categoryId;

    private String subtitle;

    private Double price;

    private String url;

    private Integer rank;

    private Boolean active;

    private Boolean featured;

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public Boolean isActive() {
        return active;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getParentId() {
        return parentId;
    }

    public Integer getRank() {
        return rank;
    }

    public Boolean isFeatured() {
        return featured;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
