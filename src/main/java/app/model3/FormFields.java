/*
 * Plain container for nine text fields of a form: name, code, type, category, description,
 * reference, label, note and status. Each getter and setter stores or returns the value unchanged,
 * with no default and no check for null, empty or blank text, so every getter returns null until
 * its setter has run. Unlike several neighbouring model classes it does not implement
 * Serializable, so it cannot sit inside a serialized object graph as it stands.
 */
package app.model3;

public class FormFields {
    private String name;
    private String code;
    private String type;

    private String category;
    private String description;
    private String reference;
    private String label;
    private String note;
    private String status;

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getNote() {
        return note;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getReference() {
        return reference;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
