/*
 * Mutable holder for a page number, query text and expanded, active and visible flags, all
 * primitives or strings with defaults of 0, false or null. Active and visible have setters but no
 * getters here, so those two values can be written but not read back through this class.
 */
package app.model3;

public class FilterState {

    private int page;

    private boolean active;

    private boolean visible;

    private boolean expanded;

    private String query;

    public String getQuery() {
        return query;
    }

    public int getPage() {
        return page;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
