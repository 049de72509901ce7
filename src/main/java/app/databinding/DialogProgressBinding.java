package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.RxSurveyViewModel;

/**
 * Base binding of the Rx survey detail screen: edit button, product image with its progress bar,
 * add-product button, accompany and product containers and the doctor name, driven by the view
 * model set through setViewModel.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
    public final Button editButton;
    public final ImageView productImage;
    public final ImageView addProductButton;
    public final LinearLayout accompanyWithContainer;
    public final LinearLayout productListContainer;
    public final ProgressBar imageProgress;
    public final TextView doctorNameView;
    protected RxSurveyViewModel viewModel;

    protected DialogProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                    Button editButton, ImageView productImage,
                                    ImageView addProductButton, LinearLayout accompanyWithContainer,
                                    LinearLayout productListContainer, ProgressBar imageProgress,
                                    TextView doctorNameView) {
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.productImage = productImage;
        this.addProductButton = addProductButton;
        this.accompanyWithContainer = accompanyWithContainer;
        this.productListContainer = productListContainer;
        this.imageProgress = imageProgress;
        this.doctorNameView = doctorNameView;
    }

    public abstract void setViewModel(RxSurveyViewModel viewModel);
}
