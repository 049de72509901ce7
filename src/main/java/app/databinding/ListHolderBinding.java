/*
 * Abstract binding for a single LinearLayout container, with a TargetAchievementViewModel as its
 * bindable input, supplied through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.salestarget.ui.TargetAchievementViewModel;

public abstract class ListHolderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mContainer;

    @Bindable
    protected TargetAchievementViewModel mViewModel;

    protected ListHolderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
    }

    /**
     * The parameter shares the field's name, so an implementation must write this.mViewModel to
     * assign the field.
     */
    public abstract void setViewModel(@Nullable TargetAchievementViewModel mViewModel);
}
