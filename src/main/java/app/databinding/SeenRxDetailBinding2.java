package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SeenRxDetailDTO;

/**
 * Base binding for a layout whose only input is a SeenRxDetailDTO. It has no views that can be
 * reached by id.
 */
public abstract class SeenRxDetailBinding2 extends ViewDataBinding {

    // variables
    protected SeenRxDetailDTO mSeenRxDetail;

    protected SeenRxDetailBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSeenRxDetail(SeenRxDetailDTO SeenRxDetail);
}
