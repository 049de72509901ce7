package constant;

import app.enums.Permission;

/**
 * The resource permissions of app.enums.Permission under the name the receivers use.
 */
public class AppPermission {

    public static final Permission ADD_LOCATION = Permission.ADD_LOCATION;
}
