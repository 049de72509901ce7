/*
 * Builds the feature menu. buildFeatureItems checks module flags and single view or create
 * permissions, then adds a MenuEntry for each area that passes, in block order. Unlike the
 * approval list, no team-access check or count key is used and the list size is not stored. The
 * saved-info entry depends on a second builder, MenuItemFactory, returning a non-empty list.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.enums.AccessModule;
import app.enums.Permission;
import app.model3.MenuEntry;
import app.util.CommonUtils;

/**
 * Helper class to build feature menu
 *
 */
public class FeatureMenuBuilder {
  /**
   * Builds items for feature menu
   * @param context context
   * @return menu items
   */
  public static List<MenuEntry> buildFeatureItems(Context context) {
    List<MenuEntry> menuItems = new ArrayList<>();
    // A null context returns an empty list before any flag or permission lookup.
    if (context == null) {
      return menuItems;
    }

    // Doctor
    if (FeatureFlags.isFeatureEnabled(context, AccessModule.DOCTOR)
        && PermissionChecker.hasPermission(context, Permission.VIEW_DOCTOR)) {
      MenuEntry menuItem =
          new MenuEntry(
              R.string.dashboard_menu_doctor,
              R.drawable.ic_feature_doctor,
              R.id.dest_doctor_list);
      menuItem.setShowCount(true);
      menuItems.add(menuItem);
    }

    // Chemist
    if (FeatureFlags.isFeatureEnabled(context, AccessModule.CHEMIST)
        && PermissionChecker.hasPermission(context, Permission.VIEW_CHEMIST)) {
      MenuEntry menuItem =
          new MenuEntry(
              R.string.dashboard_menu_customer, R.drawable.ic_chemist, R.id.dest_customer_list);
      menuItem.setShowCount(true);
      menuItems.add(menuItem);
    }

    // RX Survey
    if (PermissionChecker.hasPermission(context, Permission.CREATE_RX_SURVEY)) {
      // The RX survey entry passes TYPE 0, while the RX survey list entry below passes 2. This
      // entry never calls setShowCount, so its badge follows MenuEntry's default.
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 0);
      menuItems.add(
              new MenuEntry(
                      R.string.dashboard_dialog_arr_rx_survey,
                      R.drawable.ic_rx,
                      R.id.dest_rx_survey_manage,
                      bundle));
    }

    // RX Survey List
    if (PermissionChecker.hasPermission(context, Permission.VIEW_RX_SURVEY)) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 2);
      MenuEntry menuItem =
              new MenuEntry(
                      R.string.navigation_rx_survey_list,
                      R.drawable.ic_visit_list,
                      R.id.dest_rx_survey_list,
                      bundle);
      menuItem.setShowCount(true);
      menuItems.add(
              menuItem);
    }

    // Product
    if (PermissionChecker.hasPermission(context, Permission.VIEW_PRODUCT)) {
      // The product and competitor product entries use the four-argument constructor with an extra
      // true flag and no Bundle.
      menuItems.add(
              new MenuEntry(
                      R.string.menu_product,
                      R.drawable.ic_product,
                      true,
                      R.id.dest_product_list));
    }

    // Competitor Product
    if (PermissionChecker.hasPermission(context, Permission.VIEW_COMPETITOR_PRODUCT)) {
      menuItems.add(
              new MenuEntry(
                      R.string.competitor_product,
                      R.drawable.ic_product,
                      true,
                      R.id.dest_competitor_product_list));
    }

    // Saved info
    if (CommonUtils.isNotEmpty(MenuItemFactory.buildMenuItems(context))) {
      // buildMenuItems is called here only to see whether it yields any entries. The saved-info
      // entry is added only when that list is non-empty, so it appears or disappears with whatever
      // that factory builds for this context.
      MenuEntry menuItem =
          new MenuEntry(R.string.saved_info, R.drawable.ic_saved_info, R.id.dest_saved_info);
      menuItem.setShowCount(true);
      menuItems.add(menuItem);
    }

    return menuItems;
  }
}
