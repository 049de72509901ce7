/*
 * Fills the name_and_code_tv string template with a name and a code, each passed through
 * UiHelper.textOrDummy, and formats under the US locale.
 */
package app.helper;

import android.content.Context;

import com.dalveno.seliconPlus.everest.R;

import app.util.UiHelper;

import java.util.Locale;

public class NameAndCodeFormatter {

    public static String formatNameAndCode(Context ctx, String name, String code) {
        return String.format(Locale.US, ctx.getString(R.string.name_and_code_tv), UiHelper.textOrDummy(ctx, name), UiHelper.textOrDummy(ctx, code));
    }
}
