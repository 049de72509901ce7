package adapters;

import android.widget.TextView;

/**
 * The text adapter under the name some bindings use.
 */
public class TextBindingAdapters extends TextBindingAdapter {

    public static void bindTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }
}
