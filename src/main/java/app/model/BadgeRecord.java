/*
 * Holds a badge's id, issue time and issuer as three fields behind plain accessors. issuedAt is a
 * Long and, like the other fields, stays null until set.
 */
package app.model;

public class BadgeRecord {
    private Long badgeId;
    private Long issuedAt;
    private String issuer;

    public Long getIssuedAt() {
        return issuedAt;
    }

    public String getIssuer() {
        return issuer;
    }

    public Long getBadgeId() {
        return badgeId;
    }

    public void setIssuedAt(Long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setBadgeId(Long badgeId) {
        this.badgeId = badgeId;
    }
}
