/*
 * Maps each backend service to a relative path prefix that ends in "/".
 */
package app.enums;

public enum ServicePath {

    SFA("pharmaws/"),
    EXAM("examws/"),
    DMS("dms/"),
    P_BASE("p-base/");

    private final String path;

    ServicePath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
