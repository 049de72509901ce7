/*
 * Menu entry variant whose constructor hands name, id, activity class and bundle straight to
 * MenuEntry.
 */
package app.model3;

import android.os.Bundle;

public class ActivityNavItem extends MenuEntry {
    public ActivityNavItem(String name, int id, Class<?> activityClass, Bundle bundle) {
        super(name, id, activityClass, bundle);
    }
}
