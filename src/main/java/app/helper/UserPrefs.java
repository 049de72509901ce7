/*
 * Stores the signed-in user's profile in Preferences under PREF_ keys and reads it back with
 * sentinel defaults, such as -1 for ids and ranks and null or empty text. saveUser is the main
 * entry point. It fans a UserDTO out to the individual setters, keeps a Jackson JSON copy under
 * PREF_USER, and records module and resource permission flags. That stored state feeds the
 * permission-gated menu builder and the describeUser header text. It is also compared against a
 * backup copy of the user that saveBackupUser keeps in a separate SharedPreferences file.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ModuleDTO;
import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.dto.ResourceDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserMarketDTO;
import com.dalveno.generic.dto.UserRoleDTO;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.enums.Permission;
import app.model3.MenuEntry;
import app.util.CommonUtils;
import app.util.Preferences;
import app.util.UiHelper;

public class UserPrefs {

  public static void setUserCode(Context context, String userCode) {
    Preferences.putString2(context, "PREF_USER_CODE", userCode);
  }

  public static void setUserDesignation(Context context, String designation) {
    Preferences.putString2(context, "PREF_USER_DESIGNATION", designation);
  }

  public static void setUserHasSubordinate(Context context, boolean userHasSubordinate) {
    Preferences.putBoolean2(context, "PREF_USER_HAS_SUBORDINATE", userHasSubordinate);
  }

  public static void setUserId(Context context, Long id) {
    Preferences.putLong2(context, "PREF_USER_ID", id);
  }

  public static void setUserImageUrl(Context context, String imageUrl) {
    Preferences.putString2(context, "PREF_USER_IMAGE_URL", imageUrl);
  }

  public static void setUserName(Context context, String userName) {
    Preferences.putString2(context, "PREF_USER_NAME", userName);
  }

  /**
   * Read back by getUserRank, whose -1 default RankRestriction.isRankRestricted treats as no rank
   * known.
   */
  public static void setUserRank(Context context, int userRank) {
    Preferences.putInt2(context, "PREF_USER_RANK", userRank);
  }

  public static void setUserRoleName(Context context, String roleName) {
    Preferences.putString2(context, "PREF_USER_ROLE_NAME", roleName);
  }

  public static void setUserRoleRank(Context context, int roleRank) {
    Preferences.putInt2(context, "PREF_USER_ROLE_RANK", roleRank);
  }

  public static void setUserType(Context context, String userType) {
    Preferences.putString2(context, "PREF_USER_TYPE", userType);
  }

  // Builds the menu items the current user has permission for; empty when context or user id is null
  public static List<MenuEntry> getMenuItems(Context context, Long userId) {
    // Entries are appended in a fixed order: attendance location, then at most one TA/DA entry,
    // then change password. Each needs a PermissionUtils permission, and the location entries also
    // depend on the stored coordinates.
    List<MenuEntry> menuItems = new ArrayList<>();
    // check user id and context
    if (context == null || userId == null) {
      return menuItems;
    }
    // Update user location permission
    boolean hasUpdateUserLocationPermission =
        PermissionUtils.hasPermission(context, Permission.UPDATE_ATTENDANCE_LOCATION);
    // hasValidAttendanceLocation also reports true when no user or no attendance location is
    // stored, so the update entry appears in that case too.
    if (hasUpdateUserLocationPermission && hasValidAttendanceLocation(context)) {
      MenuEntry menu =
          new MenuEntry(
              R.string.menu_update_user_location,
              R.drawable.ic_location,
              R.id.dest_update_attendance_location,
              null);
      menuItems.add(menu);
    }
    // Update TA/DA location permission
    Double taDaHqLatitude = AppPrefs.getTaDaHqLat(context);
    Double taDaHqLongitude = AppPrefs.getTaDaHqLon(context);
    // Both coordinates come from AppPrefs and may be null, which the view branch guards against
    // before unboxing.
    boolean hasValidTaDaHqLatLng =
            CommonUtils.isValidLocation(taDaHqLatitude, taDaHqLongitude);
    boolean hasUpdateUserTaDaLocationPermission =
            PermissionUtils.hasPermission(
                    context, Permission.UPDATE_MY_LOCATION_FOR_USER_DISTANCE_WISE_TA_DA_RULE);
    // Update and view are mutually exclusive on the same validity test: an invalid or missing
    // TA/DA HQ location offers update, a valid one offers view.
    if (!hasValidTaDaHqLatLng && hasUpdateUserTaDaLocationPermission) {
      MenuEntry menu =
          new MenuEntry(
              R.string.menu_update_ta_da_location,
              R.drawable.ic_location,
              R.id.dest_update_ta_da_location,
              null);
      menuItems.add(menu);
    }
    // View TA/DA location permission
    boolean hasViewUserTaDaLocationPermission =
            PermissionUtils.hasPermission(
                    context, Permission.VIEW_MY_LOCATION_FOR_USER_DISTANCE_WISE_TA_DA_RULE);
    if (hasValidTaDaHqLatLng && hasViewUserTaDaLocationPermission) {
      Bundle args = new Bundle();
      // putDouble takes a primitive, so a null is replaced with 0.0 first. This branch therefore
      // cannot throw on a null coordinate, whatever isValidLocation accepts.
      if (taDaHqLatitude == null) {
        taDaHqLatitude = 0.0;
      }
      if (taDaHqLongitude == null) {
        taDaHqLongitude = 0.0;
      }
      // These keys carry the headquarters point in the entry's argument bundle.
      args.putDouble("LATITUDE", taDaHqLatitude);
      args.putDouble("LONGITUDE", taDaHqLongitude);
      MenuEntry menu =
              new MenuEntry(
                      R.string.menu_view_ta_da_location,
                      R.drawable.ic_location,
                      R.id.dest_view_location,
                      args);
      menuItems.add(menu);
    }
    // change password permission
    boolean hasChangePasswordPermission =
        PermissionUtils.hasPermission(context, Permission.CHANGE_PASSWORD);
    if (hasChangePasswordPermission) {
      // This item uses the other MenuEntry constructor, with a boolean flag and no arguments
      // bundle.
      MenuEntry menu =
          new MenuEntry(
              R.string.menu_change_password,
              R.drawable.baseline_lock_24,
              true,
              R.id.dest_change_password);
      menuItems.add(menu);
    }

    // Empty when no permission check passes.
    return menuItems;
  }

  /**
   * Parses the JSON written by saveOrganization. If nothing parseable is stored, the IOException
   * is printed and null is returned, so callers must check for null.
   */
  public static OrganizationDTO getOrganization(Context context) {
      OrganizationDTO organization = null;
      String organizationJson =
              Preferences.getString2(context, "PREF_ORGANIZATION", "");
      ObjectMapper objectMapper = new ObjectMapper();
      try {
          organization = objectMapper.readValue(organizationJson, OrganizationDTO.class);
      } catch (IOException e) {
          e.printStackTrace();
      }
      return organization;
  }

  /**
   * Returns the fixed fallback until a code is saved, and saveUser writes one only when the user
   * has an organization.
   */
  public static String getOrganizationCode(Context context) {
      return Preferences.getString2(context, "PREF_ORGANIZATION_CODE", "sample-org");
  }

  public static Long getOrganizationId(Context context) {
      return Preferences.getLong2(context, "PREF_ORGANIZATION_ID", -1L);
  }

  public static UserDTO getUser(Context context) {
      UserDTO user = null;
      String userJson = Preferences.getString2(context, "PREF_USER", "");
      ObjectMapper objectMapper = new ObjectMapper();
      try {
          user = objectMapper.readValue(userJson, UserDTO.class);
      } catch (IOException e) {
          e.printStackTrace();
      }
      return user;
  }

  public static String getUserCode(Context context) {
    return Preferences.getString2(context, "PREF_USER_CODE", null);
  }

  public static String getUserDesignation(Context context) {
    return Preferences.getString2(context, "PREF_USER_DESIGNATION", null);
  }

  public static boolean getUserHasSubordinate(Context context) {
    return Preferences.getBoolean2(context, "PREF_USER_HAS_SUBORDINATE", false);
  }

  /**
   * -1 when unset; saveUser writes the DTO's id here.
   */
  public static Long getUserId(Context context) {
    return Preferences.getLong2(context, "PREF_USER_ID", -1L);
  }

  public static String getUserImageUrl(Context context) {
    return Preferences.getString2(context, "PREF_USER_IMAGE_URL", "");
  }

  /**
   * Sent as the user_info request header by ApiClient. Example: id 42 and code 'E7' give 'id: 42,
   * code: E7'. With nothing saved it reads 'id: -1, code: null', since %s prints null as 'null'.
   */
  public static String describeUser(Context context) {
      return String.format("id: %s, code: %s", getUserId(context), getUserCode(context));
  }

  public static String getUserName(Context context) {
    return Preferences.getString2(context, "PREF_USER_NAME", null);
  }
  /**
   * A null user formats the same as a user with no name or code, because both values go through
   * UiHelper.textOrDummy as null.
   */
  public static String formatUserNameAndCode(Context context, UserDTO user) {
      String name = null;
      String code = null;
      if (user != null) {
          name = user.getName();
          code = user.getCode();
      }
      String format = context.getString(R.string.name_and_code_tv);
      return String.format(
              Locale.US,
              format,
              UiHelper.textOrDummy(context, name),
              UiHelper.textOrDummy(context, code));
  }

  /**
   * Same output as formatUserNameAndCode, but takes the two values directly instead of reading
   * them from a UserDTO.
   */
  public static String formatNameAndCode(Context context, String name, String code) {
      String format = context.getString(R.string.name_and_code_tv);
      return String.format(
              Locale.US,
              format,
              UiHelper.textOrDummy(context, name),
              UiHelper.textOrDummy(context, code));
  }

  public static int getUserRank(Context context) {
      return Preferences.getInt2(context, "PREF_USER_RANK", -1);
  }

  public static int getUserRoleRank(Context context) {
      return Preferences.getInt2(context, "PREF_USER_ROLE_RANK", -1);
  }

  public static String getUserType(Context context) {
    return Preferences.getString2(context, "PREF_USER_TYPE", null);
  }

  /**
   * Returns true when there is nothing stored to check, so a missing location never hides the
   * entry. Only a stored location that fails isValidLocation returns false.
   */
  private static boolean hasValidAttendanceLocation(Context context) {
    // get user
    UserDTO user = UserPrefs.getUser(context);
    // if user is null, then return true
    if (user == null) {
      return true;
    }
    // if location is null, then return true
    if (user.getAttendanceLocation() == null) {
      return true;
    }

    return CommonUtils.isValidLocation(
        user.getAttendanceLocation().getLatitude(), user.getAttendanceLocation().getLongitude());
  }

  /**
   * Returns true only when both users parse, share the same id per isSameLong, and reference
   * exactly the same set of market ids. Null list entries, null markets and null ids are ignored
   * and duplicates collapse, so order and repetition do not matter. Example: user markets [1, 2,
   * 2] against backup [2, 1] match, while backup [1, 2, 3] leaves 3 behind and returns false.
   */
  public static boolean matchesBackupUser(Context context, UserDTO user) {
    // Get backup user
    String userJson =
        context
            .getSharedPreferences(
                context.getString(R.string.backup_preference_file), Context.MODE_PRIVATE)
            .getString("PREF_USER", "");
    // The JSON read above comes straight from the backup preference file, the same file and key
    // saveBackupUser writes. It does not go through Preferences.
    UserDTO backupUser = null;
    ObjectMapper objectMapper = new ObjectMapper();
    try {
      backupUser = objectMapper.readValue(userJson, UserDTO.class);
    } catch (IOException e) {
      e.printStackTrace();
    }
    // if either user or backupUser is null return false
    if (user == null || backupUser == null) {
      return false;
    }
    // user and backup user does not have same id then return false
    if (!CommonUtils.isSameLong(user.getId(), backupUser.getId())) {
      return false;
    }

    // get market ids from user
    Set<Long> userMarketIds = new HashSet<>();
    Set<Long> backupUserMarketIds = new HashSet<>();
    List<UserMarketDTO> userMarketList = user.getUserMarketList();
    if (CommonUtils.isNotEmpty(userMarketList)) {
      for (UserMarketDTO um : userMarketList) {
        if (um != null) {
          BaseEntityDTO market = um.getMarket();
          if (market != null && market.getId() != null) {
            userMarketIds.add(market.getId());
          }
        }
      }
    }
    // get market ids from backup user
    List<UserMarketDTO> backupUserMarketList = backupUser.getUserMarketList();
    if (CommonUtils.isNotEmpty(backupUserMarketList)) {
      for (UserMarketDTO um : backupUserMarketList) {
        if (um != null) {
          BaseEntityDTO market = um.getMarket();
          if (market != null && market.getId() != null) {
            backupUserMarketIds.add(market.getId());
          }
        }
      }
    }
    // every market id of the user must also be in the backup user's market ids
    for (Long marketId : userMarketIds) {
      if (backupUserMarketIds.contains(marketId)) {
        // Remove ids found in both sets
        backupUserMarketIds.remove(marketId);
      } else {
        // user has a market id that is not present in the backup user market list
        return false;
      }
    }
    // any id left over exists only in the backup user market list, so the sets differ
    if (!backupUserMarketIds.isEmpty()) {
      return false;
    }

    return true;
  }

  /**
   * Writes one flag per module through FeatureFlags and one per resource through PermissionUtils,
   * keyed by name. Flags for modules or resources absent from this list are not cleared here, so
   * earlier values stay.
   */
  public static void saveModulePermissions(Context context, UserDTO user) {
    // if user null returns
    if (user == null) {
      return;
    }
    // if user role is null returns
    UserRoleDTO role = user.getUserRole();
    if (role == null) {
      return;
    }
    // if module list is null returns
    List<ModuleDTO> moduleList = role.getModuleList();
    if (moduleList == null) {
      return;
    }
    // Store the flags for each module
    for (ModuleDTO module : moduleList) {
      if (module == null) {
        continue;
      }
      // Store flag for a module
      FeatureFlags.setFeatureEnabled(
              context, module.getName(), module.getSubscribed());
      // A module without resources still had its own flag stored before the loop moves on.
      List<ResourceDTO> resourceList = module.getResourceList();
      // if resource list is null continues
      if (resourceList == null) {
        continue;
      }
      // store the permissions for each resource
      for (ResourceDTO resource : resourceList) {
        if (resource == null) {
          continue;
        }
        PermissionUtils.saveBooleanPreference(context, resource.getName(), resource.getSubscribed());
      }
    }
  }

  /**
   * Writes the individual keys first, then the JSON copy, then the permission flags. Fields
   * written unconditionally overwrite old values, even with null. The role name, organization code
   * and id, user rank and role rank are written only when their source is present, so values from
   * a previous save otherwise remain.
   */
  public static void saveUser(Context context, UserDTO user) {
    if (user == null) {
        return;
    }
    // Organization and user details
    setUserId(context, user.getId());
    setUserName(context, user.getName());
    setUserCode(context, user.getCode());
    setUserDesignation(context, user.getDesignation());
    // Defaults to false and is always written, so a role without the flag clears a true left by an
    // earlier save.
    boolean hasSubordinate = false;
    UserRoleDTO userRole = user.getUserRole();
    if (userRole != null) {
      setUserRoleName(context, userRole.getName());
      if (userRole.getHasSubordinates() != null) {
        hasSubordinate = userRole.getHasSubordinates();
      }
    }
    OrganizationDTO organization = user.getOrganization();
    if (organization != null) {
      setOrganizationCode(context, organization.getCode());
      setOrganizationId(context, organization.getId());
    }
    setUserHasSubordinate(context, hasSubordinate);
    // Ranks are stored as ints, so each is saved only when the boxed value is non-null. Otherwise
    // the getter keeps its previous value or its -1 default.
    if (user.getUserRole() != null
        && user.getUserRole().getMarketLevel() != null
        && user.getUserRole().getMarketLevel().getRank() != null) {
        UserPrefs.setUserRank(context, user.getUserRole().getMarketLevel().getRank());
    }
    if (user.getUserRole() != null && user.getUserRole().getRank() != null) {
        UserPrefs.setUserRoleRank(context, user.getUserRole().getRank());
    }
    setUserType(context, user.getUserType());
    setUserImageUrl(context, user.getImage());
    // This JSON copy is what getUser, and through it hasValidAttendanceLocation, read back.
    saveUserJson(context, user);

    saveModulePermissions(context, user);
  }

  /**
   * A serialization failure is printed and leaves the previously stored JSON in place.
   */
  public static void saveOrganization(Context context, OrganizationDTO organization) {
      ObjectMapper objectMapper = new ObjectMapper();
      try {
          String organizationJson = objectMapper.writeValueAsString(organization);
          Preferences.putString2(context, "PREF_ORGANIZATION", organizationJson);
      } catch (JsonProcessingException e) {
          e.printStackTrace();
      }
  }

  public static void setOrganizationCode(Context context, String organizationCode) {
      Preferences.putString2(context, "PREF_ORGANIZATION_CODE", organizationCode);
  }

  public static void setOrganizationId(Context context, Long id) {
      Preferences.putLong2(context, "PREF_ORGANIZATION_ID", id);
  }

  public static void saveUserJson(Context context, UserDTO user) {
    ObjectMapper objectMapper = new ObjectMapper();
    try {
      String userJson = objectMapper.writeValueAsString(user);
      Preferences.putString2(context, "PREF_USER", userJson);
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
  }

  /**
   * Writes the backup file directly. apply updates the in-memory preferences at once and persists
   * them to disk in the background.
   */
  public static void saveBackupUser(Context context, UserDTO user) {
    ObjectMapper objectMapper = new ObjectMapper();
    try {
      String json = objectMapper.writeValueAsString(user);
      SharedPreferences.Editor editor =
          context
              .getSharedPreferences(
                  context.getString(R.string.backup_preference_file), Context.MODE_PRIVATE)
              .edit();
      editor.putString("PREF_USER", json);
      editor.apply();
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
  }

  /**
   * formatUser, getDisplayName and the two-argument getUserName all return formatUserNameAndCode's
   * result unchanged.
   */
  public static String formatUser(Context context, UserDTO user) {
    return formatUserNameAndCode(context, user);
  }

  public static String getDisplayName(Context context, UserDTO user) {
    return formatUserNameAndCode(context, user);
  }

  public static String getUserName(Context context, UserDTO user) {
    return formatUserNameAndCode(context, user);
  }
}
