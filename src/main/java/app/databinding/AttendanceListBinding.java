/*
 * Abstract binding for a layout with one RecyclerView, exposed as list, and two bindable inputs:
 * an attendance view model and a selected flag. Concrete subclasses receive these through
 * setAttendance and setSelected and apply them to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.attendance.UserAttendanceListViewModel;

public abstract class AttendanceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @Bindable
    protected UserAttendanceListViewModel attendance;

    @Bindable
    protected boolean selected;

    protected AttendanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the field is final, so the RecyclerView a caller reaches through list can
        // never be swapped later.
        this.list = list;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setAttendance(@Nullable UserAttendanceListViewModel attendance);
}
