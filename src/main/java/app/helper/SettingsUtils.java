/*
 * Stores organization settings in Preferences under each setting's name and reads them back.
 * applyModularSettings walks the nested DTO lists and passes each module to saveSetting, which
 * picks the typed put from the valueType string. The get methods read the same keys and fall back
 * to type defaults when no context is given.
 */
package app.helper;

import android.content.Context;

import com.dalveno.generic.dto.ModularSettingsDTO;
import com.dalveno.generic.dto.OrganizationSettingsDTO;

import java.util.List;

import app.enums.SettingKey;
import app.util.CommonUtils;
import app.util.Preferences;

/**
 * Helper class for organization settings
 *
 */
public class SettingsUtils {

  public static int getIntSetting(Context context, SettingKey key) {
    int defaultValue;
    try {
      // The key's default is held as a string. If it is not an integer (for example "abc"), 0 is
      // used instead, and that fallback is also what a null context returns.
      defaultValue = Integer.parseInt(key.getDefaultValue());
    } catch (NumberFormatException e) {
      e.printStackTrace();
      defaultValue = 0;
    }
    if (context == null) {
      return defaultValue;
    }
    return Preferences.getInt2(context, key.getName(), defaultValue);
  }

  public static boolean getBooleanSetting(Context context, SettingKey key) {
    boolean defaultValue = false;
    if (context == null) {
      return defaultValue;
    }
    return Preferences.getBoolean2(context, key.getName(), defaultValue);
  }

  public static String getStringSetting(Context context, SettingKey key) {
    String defaultValue = "";
    if (context == null) {
      return defaultValue;
    }
    return Preferences.getString2(context, key.getName(), defaultValue);
  }

  public static void applyModularSettings(
          Context context, List<ModularSettingsDTO> modularSettings) {
    if (modularSettings == null) {
      return;
    }
    // Null lists, DTOs and modules are skipped rather than failing, and the remaining modules are
    // saved in list order.
    for (ModularSettingsDTO modularSetting : modularSettings) {
      if (modularSetting == null) {
        continue;
      }
      List<OrganizationSettingsDTO> modules = modularSetting.getModularSettings();
      if (modules == null) {
        continue;
      }
      for (OrganizationSettingsDTO module : modules) {
        if (module == null) {
          continue;
        }
        saveSetting(context, module.getName(), module.getValue(), module.getValueType());
      }
    }
  }

  /**
   * Save a settings to preference
   *
   * @param context
   * @param name
   * @param value
   * @param valueType
   */
  public static void saveSetting(Context context, String name, String value, String valueType) {
    if (context == null) {
      return;
    }
    if (CommonUtils.isEqual(valueType, "BOOLEAN")) {
      try {
        // parseBoolean returns true only for "true" in any letter case, so any other text,
        // including null, is saved as false.
        boolean valueBoolean = Boolean.parseBoolean(value);
        Preferences.putBoolean2(context, name, valueBoolean);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isEqual(valueType, "INTEGER")) {
      try {
        // A value such as "12a" throws here, so nothing is written for this name.
        int valueInt = Integer.parseInt(value);
        Preferences.putInt2(context, name, valueInt);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isEqual(valueType, "STRING")) {
      // Any valueType other than BOOLEAN, INTEGER or STRING is ignored and nothing is saved.
      Preferences.putString2(context, name, value);
    }
  }
}
