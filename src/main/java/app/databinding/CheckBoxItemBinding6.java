/*
 * Declares the abstract binding for a list row made of a checkbox and two text views. It holds
 * final references to those three views and four bindable values: a ProductDetail, a selected
 * flag, an amount and a total. A concrete subclass implements the setters that store these values
 * and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class CheckBoxItemBinding6 extends ViewDataBinding {


    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected ProductDetail mViewModel;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected Double mAmount;
    @Bindable
    protected Double mTotal;

    /**
     * The views arrive already located in the inflated layout. The component, root and field count
     * go unchanged to ViewDataBinding.
     */
    protected CheckBoxItemBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , TextView titleView
            , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(@Nullable ProductDetail viewModel);

    public abstract void setAmount(@Nullable Double amount);

    public abstract void setSelected(boolean selected);

    public abstract void setTotal(@Nullable Double total);

}
