package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SeenRxDTO;

/**
 * Base binding with no views of its own. Subclasses bind seenRx.
 */
public abstract class SeenRxBinding extends ViewDataBinding {

    protected SeenRxBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected SeenRxDTO seenRx;

    public abstract void setSeenRx(SeenRxDTO seenRx);

}
