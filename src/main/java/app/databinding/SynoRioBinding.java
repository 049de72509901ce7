package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SynoRioDTO;

/**
 * Base binding with no views of its own. Subclasses bind synoRio.
 */
public abstract class SynoRioBinding extends ViewDataBinding {

    protected SynoRioBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected SynoRioDTO synoRio;

    public abstract void setSynoRio(SynoRioDTO synoRio);

}
