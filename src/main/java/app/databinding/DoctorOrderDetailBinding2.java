package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorOrderDetailDTO;

/**
 * Binding base holding a doctor order detail; views and rebind behaviour come from the generated
 * subclass.
 */
public abstract class DoctorOrderDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected DoctorOrderDetailDTO doctorOrderDetail;

    public abstract void setDoctorOrderDetail(@Nullable DoctorOrderDetailDTO doctorOrderDetailDTO);

    /**
     * Local field count is passed straight to ViewDataBinding.
     */
    protected DoctorOrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
