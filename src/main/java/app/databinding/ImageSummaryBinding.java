/*
 * Holds an icon, a container and four text views for a summary row, and declares setDetail for an
 * invoice record. A concrete subclass stores the record in the protected detail field and writes
 * its values into these views during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.InvoiceRecord;

public abstract class ImageSummaryBinding extends ViewDataBinding {

    protected ImageSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , LinearLayout container
            , TextView titleView
            , TextView subtitleView
            , TextView valueView
            , TextView footerView
    ) {
        // localFieldCount goes straight to ViewDataBinding, which reserves that many slots for
        // observed fields; the views are stored only after this call.
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    protected InvoiceRecord detail;
    public abstract void setDetail(InvoiceRecord detail);
    // views
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;
}
