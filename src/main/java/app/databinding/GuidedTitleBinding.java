/*
 * Holds a titled header layout with a guideline, icon and two texts, plus bindable title, subtitle
 * and showSubtitle values. Only title and subtitle have abstract setters here, so showSubtitle has
 * no setter declared at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedTitleBinding extends ViewDataBinding {

    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected boolean showSubtitle;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the passed views unchanged; which views they are depends on the order the subclass
     * supplies.
     */
    protected GuidedTitleBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ImageView iconImage,
                                 TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
