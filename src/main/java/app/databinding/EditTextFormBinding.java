/*
 * Abstract base binding for a form input. It holds the start and end icons, a container, helper
 * text, the edit field and counter text, all handed in by the subclass constructor. Protected
 * fields keep the title, subtitle, hint, error text and enabled state, and the subclass supplies
 * the five setters and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final ImageView startIcon;
    public final ImageView endIcon;
    public final LinearLayout container;
    public final TextView helperText;
    public final EditText input;
    public final TextView counterText;
    /**
     * Protected so that subclass setters can store values here for their own binding pass.
     */
    protected boolean enabled;
    protected String title;
    protected String subtitle;
    protected String hint;
    protected String errorText;

    /**
     * The subclass casts each view from its mapped bindings array before calling this constructor.
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView startIcon
            , ImageView endIcon
            , LinearLayout container
            , TextView helperText, EditText input, TextView counterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.helperText = helperText;
        this.input = input;
        this.counterText = counterText;
    }

    public abstract void setTitle(String model);

    public abstract void setSubtitle(String model);

    public abstract void setHint(String model);

    public abstract void setErrorText(String model);

    public abstract void setEnabled(boolean model);
}
