package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SynoRioDetailDTO;

/**
 * Base binding for a layout whose only input is a SynoRioDetailDTO. It has no views that can be
 * reached by id.
 */
public abstract class SynoRioDetailBinding2 extends ViewDataBinding {

    // variables
    protected SynoRioDetailDTO mSynoRioDetail;

    protected SynoRioDetailBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSynoRioDetail(SynoRioDetailDTO SynoRioDetail);
}
