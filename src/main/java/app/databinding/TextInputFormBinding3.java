/*
 * Declares a leave-request form binding with a spinner header, two date fields, a text input and a
 * submit button. It also has a slot for a LeaveRequestViewModel and a click-handler object.
 * Subclasses implement setViewModel. setHandler only stores the handler, so it does not cause a
 * rebind here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.leave.LeaveRequestViewModel;

public abstract class TextInputFormBinding3 extends ViewDataBinding {

    /**
     * Filled by a subclass through setViewModel; null is allowed.
     */
    protected LeaveRequestViewModel mViewModel;
    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final app.databinding.DateLayoutBinding firstFieldBinding;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final app.databinding.SpinnerLayoutBinding headerBinding;
    @NonNull
    public final app.databinding.DateLayoutBinding secondFieldBinding;

    /**
     * The two date fields and the header are nested bindings, while the button and the input are
     * plain views; all are final once built.
     */
    protected TextInputFormBinding3(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , app.databinding.DateLayoutBinding firstFieldBinding
            , TextInputEditText inputField
            , app.databinding.SpinnerLayoutBinding headerBinding
            , app.databinding.DateLayoutBinding secondFieldBinding
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstFieldBinding = firstFieldBinding;
        this.inputField = inputField;
        this.headerBinding = headerBinding;
        this.secondFieldBinding = secondFieldBinding;
    }

    /**
     * Subclasses decide how the model reaches the nested date and spinner bindings.
     */
    public abstract void setViewModel(@Nullable LeaveRequestViewModel viewModel);

    /**
     * The fragment that handles the layout's clicks.
     */
    protected Object handler;

    /**
     * Stores the handler with no dirty bit or rebind request, so only bindings that read it later
     * can see it.
     */
    public void setHandler(Object handler) {
        this.handler = handler;
    }

}
