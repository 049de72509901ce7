/*
 * Holds a tag link from a source id to a target id with a kind string. The setters store values
 * unchanged, and nothing checks that the source and target differ.
 */
package app.model;

public class TagRecord {
    private Long sourceId;
    private Long targetId;
    private String kind;

    public Long getTargetId() {
        return targetId;
    }

    public String getKind() {
        return kind;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }
}
