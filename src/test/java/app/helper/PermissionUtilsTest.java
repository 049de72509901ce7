package app.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalveno.generic.dto.ModuleDTO;
import com.dalveno.generic.dto.ResourceDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserRoleDTO;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.AccessModule;
import app.enums.Permission;
import app.util.Preferences;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    private static ResourceDTO resource(String name, Boolean subscribed) {
        ResourceDTO resource = new ResourceDTO();
        resource.setName(name);
        resource.setSubscribed(subscribed);
        return resource;
    }

    private static ModuleDTO module(String name, Boolean subscribed, ResourceDTO... resources) {
        ModuleDTO module = new ModuleDTO();
        module.setName(name);
        module.setSubscribed(subscribed);
        module.setResourceList(Arrays.asList(resources));
        return module;
    }

    @Test
    public void grantsWhatTheUsersRoleSubscribesToUntilLogout() {
        Context context = RuntimeEnvironment.getApplication();
        UserRoleDTO role = new UserRoleDTO();
        role.setModuleList(Arrays.asList(
                module("DOCTOR", true, resource("VIEW_DOCTOR", true), resource("APPROVE_DOCTOR", null)),
                module("CHEMIST", false)));
        UserDTO user = new UserDTO();
        user.setUserRole(role);

        UserPrefs.saveModulePermissions(context, user);

        assertTrue(FeatureFlags.isFeatureEnabled(context, AccessModule.DOCTOR));
        assertFalse(FeatureFlags.isFeatureEnabled(context, AccessModule.CHEMIST));
        assertTrue(PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR));
        assertFalse(PermissionUtils.hasPermission(context, Permission.APPROVE_DOCTOR));
        assertTrue(PermissionUtils.hasAnyPermission(context, Permission.APPROVE_DOCTOR, Permission.VIEW_DOCTOR));
        assertFalse(PermissionUtils.hasAllPermissions(context, Permission.APPROVE_DOCTOR, Permission.VIEW_DOCTOR));
        assertFalse(PermissionUtils.hasAnyPermission(context));

        Preferences.clearAll(context);
        assertFalse(PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR));
        assertFalse(FeatureFlags.isFeatureEnabled(context, AccessModule.DOCTOR));
    }
}
