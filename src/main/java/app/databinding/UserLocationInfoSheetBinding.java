/*
 * Abstract base for a bottom-sheet binding. It exposes a button, a root linear layout and six text
 * views as public final references, and keeps seven variables as protected fields for a subclass
 * to read. The static inflate methods create an instance from the layout resource. The setters are
 * abstract, so the concrete subclass decides how each value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public abstract class UserLocationInfoSheetBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView designationView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final LinearLayout rootLayout;
    protected String address;
    protected String designation;
    protected String email;
    /**
     * This is the only primitive variable, so it reads false rather than null until setActive is
     * called.
     */
    protected boolean active;
    protected String phone;
    protected String location;
    protected String userName;

    /**
     * The constructor only stores the view references handed in. localFieldId is passed through to
     * ViewDataBinding as the number of observable fields the subclass may register.
     */
    protected UserLocationInfoSheetBinding(final Object bindingComponent, final View root, final int localFieldId, final Button actionButton, final LinearLayout rootLayout, final TextView nameView, final TextView designationView, final TextView phoneView, final TextView emailView, final TextView addressView, final TextView locationView) {
        super(bindingComponent, root, localFieldId);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.designationView = designationView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.locationView = locationView;
    }

    public static UserLocationInfoSheetBinding inflate(final LayoutInflater inflater) {
        // Uses whatever default component was set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLocationInfoSheetBinding inflate(final LayoutInflater inflater, final Object component) {
        // With a null parent and attachToParent false, the inflated root is not added to any view
        // group, so the caller must attach it. The cast holds only if inflating that layout
        // produces a binding of this type.
        return (UserLocationInfoSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_last_location_user_info_bottom_sheet_dialog_fragment, null, false, component);
    }

    public abstract void setAddress(@Nullable final String address);

    public abstract void setDesignation(@Nullable final String designation);

    public abstract void setEmail(@Nullable final String email);

    public abstract void setActive(final boolean active);

    public abstract void setPhone(@Nullable final String phone);

    public abstract void setLocation(@Nullable final String location);

    public abstract void setUserName(@Nullable final String userName);
}
