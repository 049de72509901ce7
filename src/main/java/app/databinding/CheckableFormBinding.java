/*
 * Declares the abstract binding for a form row made of a checkbox, a title text and a value text.
 * It holds a checked flag, a selected ProductDetail and minimum and maximum amounts for a concrete
 * subclass to bind through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class CheckableFormBinding extends ViewDataBinding {
    public final CheckBox mCheckBox;
    public final TextView mTitleText;
    public final TextView mValueText;

    protected CheckableFormBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox mCheckBox
            , TextView mTitleText
            , TextView mValueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mCheckBox = mCheckBox;
        this.mTitleText = mTitleText;
        this.mValueText = mValueText;
    }

    // values
    protected boolean mChecked;

    protected ProductDetail mSelectedItem;

    /**
     * A boxed Double lets an amount be null, meaning not set.
     */
    protected Double mMinAmount;

    protected Double mMaxAmount;

    public abstract void setChecked(boolean Checked);

    public abstract void setMinAmount(Double MinAmount);

    public abstract void setMaxAmount(Double MaxAmount);

    public abstract void setItem(ProductDetail selected);
}
