/*
 * Gives a text input row typed handles to its edit field and six icon views, and declares six
 * variables, a hint, an input value and four boolean flags, that a concrete subclass binds into
 * them. The constructor passes the binding plumbing to ViewDataBinding and fixes each view in a
 * final field, while the variables change through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ClearableInputBinding extends ViewDataBinding {

    public final TextInputEditText inputEditText;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final ImageView micIcon;
    public final ImageView filterIcon;
    public final ImageView backIcon;
    public final ImageView closeIcon;

    protected String hintText;
    /**
     * The boolean variables start as false and the two Strings as null until their setters run.
     */
    protected boolean clearEnabled;
    protected boolean iconsVisible;
    protected boolean editable;
    protected boolean focusable;
    protected String inputValue;

    /**
     * All six ImageView arguments share a type, so their order alone decides which icon each field
     * refers to.
     */
    protected ClearableInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextInputEditText inputEditText, ImageView clearIcon, ImageView searchIcon,
                                    ImageView micIcon, ImageView filterIcon, ImageView backIcon, ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.micIcon = micIcon;
        this.filterIcon = filterIcon;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
    }

    public abstract void setHintText(String hintText);

    public abstract void setClearEnabled(boolean clearEnabled);

    public abstract void setIconsVisible(boolean iconsVisible);

    public abstract void setEditable(boolean editable);

    public abstract void setFocusable(boolean focusable);

    public abstract void setInputValue(String inputValue);
}
