/*
 * Abstract binding for a check option row. It holds a checkbox, an icon, a container and a label,
 * all fixed when a subclass calls the constructor. It also has two bindable inputs, a
 * CustomerProfile item and a checked flag, which the subclass receives through setItem and
 * setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.CustomerProfile;

public abstract class CheckOptionBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox mCheckBox;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mLabelView;

    @Bindable
    protected CustomerProfile mItem;

    /**
     * Being a primitive, it is false until setChecked changes it and can never be null, unlike
     * mItem.
     */
    @Bindable
    protected boolean mChecked;

    protected CheckOptionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CheckBox checkBox,
            ImageView iconView,
            LinearLayout container,
            TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mCheckBox = checkBox;
        this.mIconView = iconView;
        this.mContainer = container;
        this.mLabelView = labelView;
    }

    /**
     * The item is nullable, so implementations must handle the case of no profile.
     */
    public abstract void setItem(@Nullable CustomerProfile item);

    public abstract void setChecked(boolean checked);
}
