package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.PelreRaDTO;

/**
 * Base binding with two inputs, a PelreRaDTO and a loading flag. It has no views that can be
 * reached by id.
 */
public abstract class PelreRaBinding extends ViewDataBinding {

    // variables
    protected PelreRaDTO mPelreRa;
    protected boolean mLoading;

    protected PelreRaBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPelreRa(PelreRaDTO PelreRa);

    public abstract void setLoading(boolean Loading);
}
