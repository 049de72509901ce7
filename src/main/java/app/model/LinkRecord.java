/*
 * Holds one row's link to a parent, with its sort position, revision number and tag. All five are
 * fields behind accessors that store values unchanged.
 */
package app.model;

public class LinkRecord {
    private Long rowId;
    private Long parentId;
    /**
     * sortOrder and revision are boxed Longs that start null, so sorting or comparing by them
     * needs a rule for null.
     */
    private Long sortOrder;
    private Long revision;
    private String tag;

    public Long getParentId() {
        return parentId;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public Long getRevision() {
        return revision;
    }

    public String getTag() {
        return tag;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }
}
