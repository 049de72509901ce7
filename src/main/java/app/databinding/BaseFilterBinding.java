/*
 * Abstract data-binding base holding a filter layout's container and label views, with title and
 * subtitle values for a concrete binding to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFilterBinding extends ViewDataBinding {
    protected String filterSubtitle;
    protected String filterTitle;
    public final LinearLayout container;
    public final TextView label;

    protected BaseFilterBinding(Object obj, View view, int i, LinearLayout container, TextView label) {
        super(obj, view, i);

        this.container = container;
        this.label = label;
    }
}
