// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: the
 * OAuth tokens. A password login or a refresh issues a new access token (with its lifetime) and
 * refresh token; an unknown, expired or logged-out access token names no user.
 */
final class OAuth {

    static final int LIFETIME_SECONDS = 43199;

    record Token(String access, String refresh, long userId, long expiresAt) {
    }

    private final Map<String, Token> byAccess = new HashMap<>();
    private final Map<String, Token> byRefresh = new HashMap<>();

    Token issue(long userId) {
        Token t = new Token(UUID.randomUUID().toString(), UUID.randomUUID().toString(), userId,
                System.currentTimeMillis() + LIFETIME_SECONDS * 1000L);
        byAccess.put(t.access(), t);
        byRefresh.put(t.refresh(), t);
        return t;
    }

    /** The user of a live access token, or null. */
    Long userOf(String access) {
        Token t = access == null ? null : byAccess.get(access);
        if (t == null) return null;
        if (t.expiresAt() < System.currentTimeMillis()) {
            byAccess.remove(access);
            return null;
        }
        return t.userId();
    }

    /** A new access token for a known refresh token, which stays good; the old access token ends. */
    Token refresh(String refresh) {
        Token old = refresh == null ? null : byRefresh.get(refresh);
        if (old == null) return null;
        byAccess.remove(old.access());
        Token t = new Token(UUID.randomUUID().toString(), refresh, old.userId(),
                System.currentTimeMillis() + LIFETIME_SECONDS * 1000L);
        byAccess.put(t.access(), t);
        byRefresh.put(refresh, t);
        return t;
    }

    void revoke(String access) {
        Token t = byAccess.remove(access);
        if (t != null) byRefresh.remove(t.refresh());
    }
}
