/*
 * Wraps one TextInputEditText with two bindable strings, text and hint. Subclasses implement
 * setText and setHint, and the plain getters read the stored fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText input;

    @Bindable
    protected String text;

    @Bindable
    protected String hint;

    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = editText;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setHint(@Nullable String hint);

    /**
     * Returns the stored field rather than the view's hint, so it reflects only what was bound and
     * not anything set on the view elsewhere.
     */
    public String getHint() {
        return hint;
    }

    /**
     * Returns the last text stored in the text field. It is null until a text is set.
     */
    public String getText() {
        return text;
    }
}
