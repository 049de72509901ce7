/*
 * Holds a profile linked to an account, with a display name and visibility and premium flags. The
 * accessors store values unchanged.
 */
package app.model;

public class ProfileRecord {
    private Long profileId;
    private Long accountId;
    private String displayName;
    /**
     * visible and premium are boxed Booleans that start null, and reading one as a boolean before
     * it is set throws NullPointerException.
     */
    private Boolean visible;
    private Boolean premium;

    public Long getAccountId() {
        return accountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Boolean getPremium() {
        return premium;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }
}
