/*
 * Holds per-user flags within a group, plus a nickname, as six fields with plain getters and
 * setters.
 */
package app.model;

public class FlagRecord {
    private Long userId;
    private Long groupId;
    /**
     * The three flags are boxed Booleans with three states: null until set, then true or false.
     * Unboxing a null one, as in if (getEnabled()), throws NullPointerException, so compare with
     * Boolean.TRUE instead.
     */
    private Boolean enabled;
    private String nickname;
    private Boolean deleted;
    private Boolean archived;

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Boolean getArchived() {
        return archived;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getUserId() {
        return userId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
