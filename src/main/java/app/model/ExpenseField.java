package app.model;

import java.io.Serializable;

/**
 * A field of an expense type (expense_fields table).
 */
public class ExpenseField implements Serializable {

    private Long localId;
    private Long id;
    private String fieldName;
    private Boolean required;
    private Long expenseTypeId;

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

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Long getExpenseTypeId() {
        return expenseTypeId;
    }

    public void setExpenseTypeId(Long expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public String getLabel() {
        return fieldName;
    }

    public Boolean isRequired() {
        return required;
    }
}
