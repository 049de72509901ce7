package app.model;

import java.io.Serializable;

/**
 * An institute department (institute_departments table).
 */
public class InstituteDepartment implements Serializable {

    private Long localId;
    private Long id;
    private String name;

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
}
