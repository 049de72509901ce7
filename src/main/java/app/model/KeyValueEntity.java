package app.model;

import java.io.Serializable;

/**
 * A key and its value as kept in the shared_pref_table.
 */
public class KeyValueEntity implements Serializable {

    private Long localId;
    private String key;
    private String value;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public KeyValueEntity() {
    }

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
