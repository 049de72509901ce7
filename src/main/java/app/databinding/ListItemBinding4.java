package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.doctorvisit.ui.DcrSummaryViewModel;

/**
 * Base binding for the visit summary by product: a container that the screen fills with one row
 * per product, bound to the shared DcrSummaryViewModel.
 */
public abstract class ListItemBinding4 extends ViewDataBinding {
    public final LinearLayout container;

    protected DcrSummaryViewModel itemData;

    protected ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setItemData(@Nullable DcrSummaryViewModel itemData);
}
