/*
 * Holds the views of an allowance filter screen: two included layouts' bindings, a fragment
 * container, images, a title and a bottom include. Its single layout variable, the view model, is
 * set through the abstract setViewModel that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.monthlyallowance.AllowanceFilterViewModel;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

    @Bindable
    protected AllowanceFilterViewModel viewModel;
    /**
     * Included layouts come as their own binding objects, so their inner views are reached through
     * these fields.
     */
    @NonNull
    public final PairedSlotBindingBase toolbarInclude;
    @NonNull
    public final ActionButtonBinding navInclude;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SpinnerFieldBinding bottomInclude;

    /**
     * Assignment is purely positional, so the order in which a subclass passes views decides which
     * field gets which view.
     */
    protected FragmentHostBinding3(Object bindingComponent, View root, int localFieldCount, PairedSlotBindingBase toolbarInclude,
                                   ActionButtonBinding navInclude, ImageView logoImage, ImageView avatarImage,
                                   FragmentContainerView fragmentContainer, TextView titleText, SpinnerFieldBinding bottomInclude) {
        super(bindingComponent, root, localFieldCount);

        this.toolbarInclude = toolbarInclude;
        this.navInclude = navInclude;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.bottomInclude = bottomInclude;
    }

    public abstract void setViewModel(@Nullable AllowanceFilterViewModel allowanceFilterViewModel);
}
