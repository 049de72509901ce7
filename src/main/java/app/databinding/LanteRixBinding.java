package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.LanteRixDTO;

/**
 * Binding base bound to one expense claim; rendering is in the subclass.
 */
public abstract class LanteRixBinding extends ViewDataBinding {
    @Bindable
    protected LanteRixDTO lanteRix;

    public abstract void setLanteRix(@Nullable LanteRixDTO lanteRixDTO);

    protected LanteRixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
