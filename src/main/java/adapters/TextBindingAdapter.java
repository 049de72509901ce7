package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The data binding text adapter as the binding classes call it: setText, getTextString and
 * setTextWatcher come from the library adapter, the other names are the same operations.
 */
public class TextBindingAdapter extends TextViewBindingAdapter {

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return getTextString(view);
    }

    public static void bindTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void bindTextAttrChanged(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /**
     * Sets the text and hides the view while the text is empty.
     */
    public static void setTextOrHide(TextView view, String text) {
        setText(view, text);
        view.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
