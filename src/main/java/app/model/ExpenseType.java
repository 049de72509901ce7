package app.model;

import java.io.Serializable;

/**
 * An expense type (expense_types table) and whether its claims need an image.
 */
public class ExpenseType implements Serializable {

    private Long localId;
    private Long id;
    private String name;
    private Boolean imageRequired;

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

    public Boolean getImageRequired() {
        return imageRequired;
    }

    public void setImageRequired(Boolean imageRequired) {
        this.imageRequired = imageRequired;
    }

    public Boolean isImageRequired() {
        return imageRequired;
    }
}
