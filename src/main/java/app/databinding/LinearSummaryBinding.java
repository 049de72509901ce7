/*
 * Holds a container with a title text view and a value text view, and declares setSummary for a
 * customer profile. A concrete subclass keeps that profile in the protected summary field and
 * binds it into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CustomerProfile;

public abstract class LinearSummaryBinding extends ViewDataBinding {

    protected LinearSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleView
            , TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    protected CustomerProfile summary;
    public abstract void setSummary(CustomerProfile summary);
    // views
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView valueView;
}
