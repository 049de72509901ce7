/*
 * Holds the views of a mileage claim form: an action button, a frame and three included layouts.
 * The MileageClaimViewModel reaches the layout through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mileageclaim.MileageClaimViewModel;

public abstract class FrameBinding extends ViewDataBinding {

    @Bindable
    protected MileageClaimViewModel viewModel;
    @NonNull
    public final Button actionButton;
    /**
     * Each include is exposed as its own binding, so code reaches the header's views through this
     * object.
     */
    @NonNull
    public final DateLayoutBinding headerInclude;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ThreeIconBinding bottomInclude;
    @NonNull
    public final SpinnerLayoutBinding footerInclude;

    /**
     * Views are stored in the order received, so callers must match the parameter order.
     */
    protected FrameBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, DateLayoutBinding headerInclude,
                           FrameLayout frameLayout, ThreeIconBinding bottomInclude, SpinnerLayoutBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.headerInclude = headerInclude;
        this.frameLayout = frameLayout;
        this.bottomInclude = bottomInclude;
        this.footerInclude = footerInclude;
    }

    public abstract void setViewModel(@Nullable MileageClaimViewModel viewModel);
}
