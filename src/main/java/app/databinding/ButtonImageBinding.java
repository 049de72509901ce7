/*
 * Exposes one layout's action button, logo image and fragment container as final views, plus an
 * ExamSelectionViewModel that concrete subclasses receive through setViewModel. The views are
 * fixed once constructed, while the model can be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.exam.ExamSelectionViewModel;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final FragmentContainerView contentContainer;

    public final Button actionButton;
    public final ImageView logoImage;

    protected ExamSelectionViewModel viewModel;

    /**
     * Arguments arrive as button, image, container, which is not the field order, so subclasses
     * must pass them in this positional order.
     */
    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView logoImage, FragmentContainerView contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.contentContainer = contentContainer;
    }

    public abstract void setViewModel(ExamSelectionViewModel viewModel);
}
