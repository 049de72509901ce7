package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TaDaClaimDTO;

/**
 * Base binding with two inputs, a TaDaClaimDTO and a loading flag. It has no views that can be
 * reached by id.
 */
public abstract class TaDaClaimBinding extends ViewDataBinding {

    // variables
    protected TaDaClaimDTO mTaDaClaim;
    protected boolean mLoading;

    protected TaDaClaimBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTaDaClaim(TaDaClaimDTO TaDaClaim);

    public abstract void setLoading(boolean Loading);
}
