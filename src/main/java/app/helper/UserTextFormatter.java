package app.helper;

/**
 * The user name formatting of UserPrefs under the name the bound layouts use.
 */
public class UserTextFormatter extends UserPrefs {
}
