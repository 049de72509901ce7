package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mileageclaim.SelectedClaimViewModel;

/**
 * Base binding for a claim layout that embeds a title include and an approve include. Both are
 * NonNull; the image view may be null.
 */
public abstract class ExpenseClaimLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBarBinding approveLayout;
    public final ImageView imageView;
    @NonNull
    public final ImageLabelBinding titleLayout;
    protected SelectedClaimViewModel viewModel;

    protected ExpenseClaimLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageLabelBinding titleLayout, ButtonBarBinding approveLayout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.approveLayout = approveLayout;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable SelectedClaimViewModel selectedClaimViewModel);
}
