/*
 * Abstract binding for an icon-and-label row inside a LinearLayout, with a nullable String title
 * as its only bindable input. A subclass supplies the three views to the constructor and
 * implements setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mLabelView;

    /**
     * Null until setTitle provides a value; the setter accepts null.
     */
    @Bindable
    protected String mTitle;

    protected ImageTextBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconView,
            LinearLayout container,
            TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIconView = iconView;
        this.mContainer = container;
        this.mLabelView = labelView;
    }

    public abstract void setTitle(@Nullable String title);
}
