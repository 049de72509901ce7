package app.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sales centre (sales_centers table).
 */
public class Beat implements Serializable {

    private Long localId;
    private Long id;
    private String name;
    private String code;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Two sales centres are the same when both are null or their server ids are equal.
     */
    public static boolean isSame(Beat first, Beat second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return Objects.equals(first.getId(), second.getId());
    }
}
