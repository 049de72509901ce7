/*
 * Holds the views of a layout with two chips, a fragment container and a title text view, plus a
 * bindable selected-text string whose setter a concrete subclass implements; the class itself only
 * stores the view references it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.Chip;

public abstract class ChipFilterBinding3 extends ViewDataBinding {
    @NonNull
    public final Chip chipFirst;
    @NonNull
    public final Chip chipSecond;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @Bindable
    protected String selectedText;

    public abstract void setSelectedText(@Nullable String selectedText2);

    @NonNull
    public final TextView titleView;

    /**
     * Passes the binding component, root view and local-field count up to ViewDataBinding, then
     * assigns the two chips, the container and the title view in argument order.
     */
    protected ChipFilterBinding3(Object obj, View view, int i, Chip chip, Chip chip2, FragmentContainerView fragmentContainerView, TextView textView) {
        super(obj, view, i);
        this.chipFirst = chip;
        this.chipSecond = chip2;
        this.fragmentContainer = fragmentContainerView;
        this.titleView = textView;
    }
}
