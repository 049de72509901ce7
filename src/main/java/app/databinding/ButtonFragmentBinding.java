package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base for a layout with a submit button, a close icon and a fragment container.
 */
public abstract class ButtonFragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldsCount Number of fields with local binding.
     * @param submitButton     Submit button.
     * @param closeIcon        Close icon.
     * @param fragmentContainer Fragment container.
     */
    protected ButtonFragmentBinding(Object bindingComponent, View root, int localFieldsCount, Button submitButton, ImageView closeIcon, FragmentContainerView fragmentContainer) {
        // The views are stored as passed; no variables are bound here.
        super(bindingComponent, root, localFieldsCount);

        this.submitButton = submitButton;
        this.closeIcon = closeIcon;
        this.fragmentContainer = fragmentContainer;
    }
}
