/*
 * Serializable reference to an entity by id that also carries an optional name, code, label, group
 * id, owner id and enabled flag. The constructors fill more of id, name, code and label in turn,
 * and every other field is set afterwards through setters. Equality and hashing look only at id,
 * so two references with the same id but different names count as equal.
 */
package app.model3;

import java.io.Serializable;

public class EntityRef implements Serializable {
    public EntityRef() {
    }

    public EntityRef(Long id) {
        this.id = id;
    }

    public EntityRef(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public EntityRef(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public EntityRef(Long id, String name, String code, String label) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.label = label;
    }

    private Long id;

    private Long groupId;

    private Long ownerId;

    private String name;

    private String label;

    private String code;

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public Long getId() {
        return id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EntityRef)) {
            return false;
        }
        EntityRef compared = (EntityRef) obj;
        // Both ids must be non-null and equal: ids 5 and 5 match, but null and null do not, so a
        // reference without an id equals only itself through the identity check above.
        return !(id == null || compared.id == null) && (id.equals(compared.id));
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals because null-id references are
        // equal only to themselves.
        return id == null ? 0 : id.hashCode();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
