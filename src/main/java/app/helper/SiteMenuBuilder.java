/*
 * Builds the action menu for one Site, gating each MenuEntry on a PermissionUtils check and
 * handing the site's id, or the Site itself, to the destination in a Bundle. Nothing is built
 * without a context and a site whose getId is non-null, since every entry's arguments depend on
 * the site. The visit and survey entries set visit_for or survey_for to 2 alongside site_id.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.model.Site;
import app.model3.MenuEntry;

import java.util.ArrayList;
import java.util.List;

public class SiteMenuBuilder {

    public static List<MenuEntry> buildSiteMenuItems(Context context, Site site) {
        List<MenuEntry> menuItems = new ArrayList<>();
        if (context == null) return menuItems;

        // A null site and a site with a null id both end here with an empty list.
        Long siteId = site != null ? site.getId() : null;
        if (siteId == null) return menuItems;

        if(PermissionUtils.hasPermission(context, Permission.CREATE_VISIT_FOR_SITE)){
            Bundle args = new Bundle();
            args.putInt("TYPE", 1);
            args.putInt("visit_for", 2);
            // siteId was checked above, so unboxing it for putLong never meets null.
            args.putLong("site_id", siteId);
            MenuEntry item = new MenuEntry(R.string.menu_visit_add, R.drawable.ic_add_visit, R.id.dest_visit_manage, args);
            item.setFlagged(true);
            menuItems.add(item);
        }

        // visit list
        if(PermissionUtils.hasPermission(context, Permission.VIEW_VISIT_FOR_SITE)){
            Bundle visitListArgs = new Bundle();
            visitListArgs.putInt("TYPE", 6);
            visitListArgs.putInt("visit_for", 2);
            visitListArgs.putLong("site_id", siteId);
            MenuEntry visitListItem = new MenuEntry(R.string.menu_visit_list, R.drawable.ic_visit_list, R.id.dest_visit_list, visitListArgs);
            visitListItem.setFlagged(true);
            menuItems.add(visitListItem);
        }

        // update location
        if(PermissionUtils.hasPermission(context, Permission.UPDATE_SITE_LOCATION)){
            Bundle locationArgs = new Bundle();
            // The location entry receives the whole Site as a Serializable instead of its id.
            locationArgs.putSerializable("site", site);
            MenuEntry updateLocationMenuItem = new MenuEntry(R.string.menu_site_update_location, R.drawable.ic_location, R.id.dest_site_update_location, locationArgs);
            menuItems.add(updateLocationMenuItem);
        }

        // survey
        if(PermissionUtils.hasPermission(context, Permission.CREATE_SITE_SURVEY_ANSWER)){
            Bundle surveyArgs = new Bundle();
            surveyArgs.putInt("survey_for", 2);
            surveyArgs.putLong("site_id", siteId);
            MenuEntry surveyItem = new MenuEntry(R.string.menu_survey_add, R.drawable.ic_visit, R.id.dest_survey_list, surveyArgs);
            menuItems.add(surveyItem);
        }

        // survey answer list
        if(PermissionUtils.hasPermission(context, Permission.VIEW_SITE_SURVEY_ANSWER)){
            Bundle surveyArgs = new Bundle();
            // The answer list adds TYPE 6, as the visit list does; the survey entry above sends no
            // TYPE.
            surveyArgs.putInt("TYPE", 6);
            surveyArgs.putInt("survey_for", 2);
            surveyArgs.putLong("site_id", siteId);
            MenuEntry surveyListItem = new MenuEntry(R.string.menu_survey_list, R.drawable.ic_visit, R.id.dest_survey_answer_list, surveyArgs);
            menuItems.add(surveyListItem);
        }

        return menuItems;

    }
}
