package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.alriVia.MonthlyWeekendListDto;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for a monthly weekend card: the weekend day chips and the item and selection it
 * shows.
 */
public abstract class MonthlyWeekendBindingBase extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout;

    protected MonthlyWeekendListDto item;

    protected boolean selected;

    protected MonthlyWeekendBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout flexboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
    }

    public abstract void setItem(MonthlyWeekendListDto item);

    public abstract void setSelected(boolean selected);
}
