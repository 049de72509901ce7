/*
 * Builds the menu entries for an institute screen from stored permission flags; the list holds at
 * most one enabled entry, for updating location and image, which carries the institute id.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.model3.MenuEntry;

import java.util.ArrayList;
import java.util.List;

public class InstituteMenuBuilder {
    public static List<MenuEntry> getInstituteMenuItems(Context context, Long instituteId) {
        List<MenuEntry> menuItems = new ArrayList<>();
        // A null context yields an empty list rather than null.
        if (context == null) return menuItems;
        if (PermissionChecker.hasPermission(context, Permission.EDIT_INSTITUTE) || PermissionChecker.hasPermission(context, Permission.UPDATE_INSTITUTE_IMAGE_AND_LOCATION)) {
            Bundle bundle = new Bundle();
            // putLong takes a primitive, so instituteId is unboxed here and must be non-null
            // whenever either permission is granted.
            bundle.putLong("ID", instituteId);
            bundle.putInt("TYPE", 6);
            MenuEntry menuItem = new MenuEntry(R.string.update_location_and_image, R.drawable.ic_location, R.id.dest_update_location_and_image, bundle);
            menuItem.setEnabled(true);
            menuItems.add(menuItem);
        }

        return menuItems;
    }
}
