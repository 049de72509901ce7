/*
 * Abstract data-binding base that declares no variables or binding logic of its own. It only
 * exposes seven views of a filter layout as final fields for subclasses and callers: two chips,
 * two linear layouts, a radio group, a nested scroll view and a title text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipFilterBinding2 extends ViewDataBinding {

    public final Chip chipFirst;
    public final Chip chipSecond;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RadioGroup optionGroup;
    public final NestedScrollView scrollView;
    public final TextView titleView;

    /**
     * The parameters put scrollView before optionGroup, unlike the field order, so subclasses must
     * pass the views in this signature's order.
     */
    protected ChipFilterBinding2(Object bindingComponent, View root, int localFieldCount, Chip chipFirst, Chip chipSecond,
                                 LinearLayout leftLayout, LinearLayout rightLayout, NestedScrollView scrollView,
                                 RadioGroup optionGroup, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.scrollView = scrollView;
        this.optionGroup = optionGroup;
        this.titleView = titleView;
    }

}
