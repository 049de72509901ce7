package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.WeekendRequestDTO;

/**
 * Base for bindings that show a WeekendRequestDTO inside the given LinearLayout. Subclasses store
 * the request and schedule a rebind in setWeekendRequest.
 */
public abstract class WeekendRequestBinding extends ViewDataBinding {

    @NonNull
        public final LinearLayout layout;

        protected WeekendRequestDTO weekendRequest;

    protected WeekendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    public abstract void setWeekendRequest(@Nullable WeekendRequestDTO weekendRequest);
}
