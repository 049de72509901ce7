/*
 * Republishes three R.id view identifiers as constants in the app.res package.
 */
package app.res;

import com.dalveno.seliconPlus.everest.R;

public final class ViewIds {

    public static final int VIEW_1 = R.id.view_1;

    public static final int VIEW_2 = R.id.view_2;

    public static final int VIEW_3 = R.id.view_3;
}
