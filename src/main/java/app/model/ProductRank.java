/*
 * Ranked product entry whose equality and hash are based on externalId alone; rowId, title,
 * description, rank, parentId and active play no part.
 */
package app.model;

public class ProductRank {
    private Long rowId;
    private Long externalId;
    private String title;
    private Boolean active;
    private String description;
    private Integer rank;
    private Long parentId;

    /**
     * Folds the high 32 bits into the low 32 by XOR before truncating, the same mix Long.hashCode
     * uses; for j = 0x100000005, j >>> 32 is 1, the XOR gives 0x100000004, and the int cast keeps
     * 4.
     */
    private int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public String getDescription() {
        return this.description;
    }

    public Long getExternalId() {
        return this.externalId;
    }

    public String getTitle() {
        return this.title;
    }

    public Boolean getActive() {
        return this.active;
    }

    public Integer getRank() {
        return this.rank;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public Long getRowId() {
        return this.rowId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same externalId
        // compares equal.
        if (!(other instanceof ProductRank)) {
            return false;
        }
        return this.externalId.equals(((ProductRank) other).externalId);
    }

    @Override
    public int hashCode() {
        // externalId is unboxed here, so it must be set before the object is hashed, for example
        // before it goes into a HashSet.
        return hashLong(this.externalId.longValue());
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setExternalId(Long value) {
        this.externalId = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public void setRank(Integer value) {
        this.rank = value;
    }

    public void setParentId(Long value) {
        this.parentId = value;
    }

    public void setRowId(Long value) {
        this.rowId = value;
    }
}
