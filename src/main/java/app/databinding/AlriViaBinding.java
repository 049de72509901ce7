package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.AlriViaDTO;

/**
 * Base for bindings that show a AlriViaDTO inside the given LinearLayout. Subclasses store
 * the request and schedule a rebind in setAlriVia.
 */
public abstract class AlriViaBinding extends ViewDataBinding {

    @NonNull
        public final LinearLayout layout;

        protected AlriViaDTO alriVia;

    protected AlriViaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    public abstract void setAlriVia(@Nullable AlriViaDTO alriVia);
}
