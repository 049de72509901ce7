package bindingadapter;

import android.content.res.ColorStateList;

/**
 * Turns a bound colour value into the tint list that a view's background tint takes.
 */
public class ViewTintBindingAdapter {

    public static ColorStateList getTintList(int color) {
        return ColorStateList.valueOf(color);
    }
}
