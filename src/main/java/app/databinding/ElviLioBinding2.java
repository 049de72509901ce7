package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ElviLioDTO;

/**
 * Base binding for a layout whose only input is a ElviLioDTO. It has no views that can be
 * reached by id.
 */
public abstract class ElviLioBinding2 extends ViewDataBinding {

    // variables
    protected ElviLioDTO mElviLio;

    protected ElviLioBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setElviLio(ElviLioDTO ElviLio);
}
