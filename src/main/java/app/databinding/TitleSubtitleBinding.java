/*
 * Abstract base holding one TextView plus title and subtitle strings that subclasses set through
 * the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final TextView label;

    protected String title;

    protected String subtitle;

    /**
     * Stores the label after the superclass constructor has run.
     */
    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

}
