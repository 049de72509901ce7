/*
 * Abstract binding base that exposes a linear layout and three text views. It holds four protected
 * strings (title, subtitle, label and hint) whose abstract setters subclasses implement; nothing
 * in this type moves the strings into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {

    protected String title;

    protected String subtitle;

    protected String label;

    protected String hint;

    public final LinearLayout layout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    /**
     * The View root goes to super along with the observed-field count; the four views are stored
     * as passed.
     */
    protected InfoTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout,
                              TextView titleView, TextView subtitleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setLabel(String label);

    public abstract void setHint(String hint);

}
