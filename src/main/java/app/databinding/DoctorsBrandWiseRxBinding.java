package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;

/**
 * Base for a doctor row of the brand-wise Rx list, bound to one doctor's Rx summary.
 */
public abstract class DoctorsBrandWiseRxBinding extends ViewDataBinding {

    @Bindable
    protected DoctorsBrandWiseRxDto doctorsBrandWiseRx;

    protected DoctorsBrandWiseRxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDoctorsBrandWiseRx(DoctorsBrandWiseRxDto doctorsBrandWiseRx);
}
