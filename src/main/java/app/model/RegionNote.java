/*
 * Holds one free-text note for a region: a note identifier, the region identifier it belongs to,
 * and the text, all nullable and set without checks.
 */
package app.model;

public class RegionNote {
    private Long regionId;
    private String text;
    private Long noteId;

    public Long getRegionId() {
        return this.regionId;
    }

    public String getText() {
        return this.text;
    }

    public Long getNoteId() {
        return this.noteId;
    }

    public void setRegionId(Long value) {
        this.regionId = value;
    }

    public void setText(String value) {
        this.text = value;
    }

    public void setNoteId(Long value) {
        this.noteId = value;
    }
}
