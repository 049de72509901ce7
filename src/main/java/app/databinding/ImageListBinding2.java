/*
 * Holds an image and a container layout for a sales target achievement screen, with the
 * TargetAchievementViewModel bound through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.salestarget.ui.TargetAchievementViewModel;

public abstract class ImageListBinding2 extends ViewDataBinding {

    @Bindable
    protected TargetAchievementViewModel viewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The profileImage parameter is stored as imageView and container as containerLayout.
     */
    protected ImageListBinding2(Object bindingComponent, View root, int localFieldCount, ImageView profileImage, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = profileImage;
        this.containerLayout = container;
    }

    public abstract void setViewModel(@Nullable TargetAchievementViewModel viewModel);
}
