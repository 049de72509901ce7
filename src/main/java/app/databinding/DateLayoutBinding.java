package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

/**
 * Base for the included date row; subclasses turn the title, date and enabled state into views.
 */
public abstract class DateLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;
    protected boolean enabled;
    protected Calendar date;
    protected String title;
    protected boolean required;

    /**
     * The container and label are final view references taken from the inflated layout.
     */
    protected DateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    public abstract void setTitle(String title);
    public abstract void setDate(Calendar date);
    public abstract void setEnabled(boolean isEnabled);

    /**
     * Marks the date as required; the date card has no view of its own for the mark, so the flag
     * is kept for the including screen.
     */
    public void setRequired(boolean required) {
        this.required = required;
    }
}
