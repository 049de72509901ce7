/*
 * Abstract binding for a radio option row with a radio button and title and subtitle views. Its
 * two bindable inputs are a nullable EntityRef option and a checked flag, delivered through
 * setOption and setChecked, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;

public abstract class RadioOptionBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton mRadioButton;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mSubtitleView;

    @Bindable
    protected EntityRef mOption;

    /**
     * A primitive, so it reads false until setChecked is called.
     */
    @Bindable
    protected boolean mChecked;

    protected RadioOptionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RadioButton radioButton,
            TextView titleView,
            TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRadioButton = radioButton;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }

    public abstract void setOption(@Nullable EntityRef option);

    public abstract void setChecked(boolean checked);
}
