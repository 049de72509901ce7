package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.filter.DoctorViewModel;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {
    public final Button actionButton;
    public final ImageLabelBinding firstImageLabel;
    public final ImageLabelBinding secondImageLabel;
    public final FragmentContainerView firstFragment;
    public final FragmentContainerView secondFragment;
    /**
     * Stays null until a subclass's setViewModel assigns it; the constructor does not set it.
     */
    protected DoctorViewModel viewModel;

    protected FragmentContainerBinding5(Object bindingComponent, View root, int localFieldCount, Button view,
                                        ImageLabelBinding firstImageLabel,
                                        ImageLabelBinding secondImageLabel, FragmentContainerView first,
                                        FragmentContainerView second) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = view;
        this.firstImageLabel = firstImageLabel;
        this.secondImageLabel = secondImageLabel;
        this.firstFragment = first;
        this.secondFragment = second;
    }

    public abstract void setViewModel(DoctorViewModel viewModel);
}
