/*
 * Holds one category item as three nullable fields, an item identifier, an owner identifier and a
 * title, read and written directly through getters and setters with no checks.
 */
package app.model;

public class CategoryItem {
    private Long itemId;
    private Long ownerId;
    private String title;

    public Long getOwnerId() {
        return this.ownerId;
    }

    public String getTitle() {
        return this.title;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setOwnerId(Long value) {
        this.ownerId = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setItemId(Long value) {
        this.itemId = value;
    }
}
