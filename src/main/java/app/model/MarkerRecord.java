/*
 * Holds a marker attached to a reference id, with a color string and a pinned flag, behind plain
 * accessors.
 */
package app.model;

public class MarkerRecord {
    private Long markerId;
    private Long refId;
    /**
     * colorHex is stored as whatever string is passed, and no format is checked. pinned starts
     * null, not false.
     */
    private String colorHex;
    private Boolean pinned;

    public Boolean getPinned() {
        return pinned;
    }

    public Long getRefId() {
        return refId;
    }

    public String getColorHex() {
        return colorHex;
    }

    public Long getMarkerId() {
        return markerId;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setMarkerId(Long markerId) {
        this.markerId = markerId;
    }
}
