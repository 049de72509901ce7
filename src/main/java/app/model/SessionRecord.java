/*
 * Holds a session's id, the id of the user it belongs to and its token string. Plain accessors
 * store and return each value unchanged.
 */
package app.model;

public class SessionRecord {
    private Long sessionId;
    private Long userId;
    private String token;

    public Long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
}
