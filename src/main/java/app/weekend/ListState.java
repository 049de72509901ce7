/*
 * Mutable holder for a paged list's state: the current page and the refreshing, loading and empty
 * flags. These start at 0 or false, change only through the setters, and are never checked against
 * each other.
 */
package app.weekend;

public class ListState {
    private int page;
    private boolean refreshing;
    private boolean loading;
    private boolean empty;

    public int getPage() {
        return page;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
