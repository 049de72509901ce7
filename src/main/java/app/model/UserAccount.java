/*
 * Account for one user: a user identifier, username, territory identifier, and admin, active and
 * locked flags.
 */
package app.model;

public class UserAccount {
    /**
     * All three flags are boxed Booleans, so each can be null, meaning unknown, separate from
     * false; nothing stops an account from being both locked and active.
     */
    private Boolean isAdmin;
    private Boolean isActive;
    private Long territoryId;
    private Long userId;
    /**
     * Username is stored unchanged, with no trimming or case folding.
     */
    private String username;
    private Boolean isLocked;

    public Boolean getIsAdmin() {
        return this.isAdmin;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public Long getTerritoryId() {
        return this.territoryId;
    }

    public String getUsername() {
        return this.username;
    }

    public Boolean getIsLocked() {
        return this.isLocked;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setIsAdmin(Boolean value) {
        this.isAdmin = value;
    }

    public void setIsActive(Boolean value) {
        this.isActive = value;
    }

    public void setTerritoryId(Long value) {
        this.territoryId = value;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public void setIsLocked(Boolean value) {
        this.isLocked = value;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }
}
