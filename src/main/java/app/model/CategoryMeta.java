/*
 * Mutable record of a meta identifier, a reference identifier and a note, all starting null and
 * stored by the setters exactly as passed.
 */
package app.model;

public class CategoryMeta {
    private Long metaId;
    private Long refId;
    private String note;

    public Long getRefId() {
        return this.refId;
    }

    public String getNote() {
        return this.note;
    }

    public Long getMetaId() {
        return this.metaId;
    }

    public void setRefId(Long value) {
        this.refId = value;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public void setMetaId(Long value) {
        this.metaId = value;
    }
}
