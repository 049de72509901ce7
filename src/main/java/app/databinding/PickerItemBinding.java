/*
 * Base type for a picker row with an icon, a title and a subtitle inside a LinearLayout, bound to
 * one ProductDetail item. A subclass constructor passes in the four views, which stay fixed, and
 * implements setItem. The protected item field is declared for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class PickerItemBinding extends ViewDataBinding {

    public abstract void setItem(@Nullable app.model.ProductDetail item);

    @Nullable
    public final android.widget.ImageView iconImage;
    @Nullable
    public final android.widget.LinearLayout container;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final android.widget.TextView subtitleText;

    protected ProductDetail item;

    protected PickerItemBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull android.widget.ImageView iconImage,
            @NonNull android.widget.LinearLayout container,
            @NonNull android.widget.TextView titleText,
            @NonNull TextView subtitleText) {
        // localFieldCount sizes the observer slots a subclass can register with ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
