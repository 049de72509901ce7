package helper;

/**
 * The stored tokens of app.helper.TokenStore under the name the receivers use.
 */
public class AuthPrefs extends app.helper.TokenStore {
}
