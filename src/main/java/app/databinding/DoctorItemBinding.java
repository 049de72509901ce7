/*
 * Abstract binding for a doctor row: a divider, three text views and two bindable inputs, a
 * DoctorDTO and an active flag, which concrete subclasses receive through setDoctor and setActive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorDTO;

public abstract class DoctorItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;

    @Bindable
    protected DoctorDTO doctor;

    @Bindable
    protected boolean active;

    protected DoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, TextView address, TextView phone, TextView email) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        // nameText is filled from the constructor's address argument, so the view meant for the
        // name must be passed in that position.
        this.nameText = address;
        this.phoneText = phone;
        this.emailText = email;
    }

    public abstract void setActive(boolean active);

    public abstract void setDoctor(@Nullable DoctorDTO doctor);
}
