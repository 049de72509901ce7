/*
 * Binds a list-item layout that has a label and a RecyclerView to a selected flag. setSelected, or
 * setVariable with id 148, stores the flag, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears that mask and shows either the label or the list,
 * depending on the flag. The constructor maps three views from the root and calls invalidateAll,
 * so the first pass binds everything. Every read and write of the mask is synchronized on the
 * binding, so a setter and a rebind pass see one consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;

import com.dalveno.generic.ui.attendance.UserAttendanceListViewModel;

public class AttendanceItemBinding extends AttendanceListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Dirty bit mask: 0x1 marks a change to selected and 0x4 marks a full rebind. It starts at -1
     * so that every bit is set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    private final TextView labelView;
    private final LinearLayout rootLayout;

    public AttendanceItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 3, includes, viewsWithIds)
        );
    }

    private AttendanceItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2]);
        // Slot 0 of the mapped array is the root layout, slot 1 the label and slot 2 the list
        // handed to the superclass. Each view's tag is cleared once the view has been taken from
        // the array, since the tag was only needed to locate it.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 makes the 0x5 mask in executeBindings match, so a full invalidation
            // reapplies visibility even if selected never changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelSelected = false;
        boolean viewModelSelectedViewGONE = false;

        // selected is read on every pass but is applied only under bit 0x1 or 0x4. For example,
        // true gives the label true and the list false, and false gives the reverse.
        viewModelSelected = selected;
        if ((dirtyFlags & 0x5L) != 0) {
            viewModelSelectedViewGONE = !viewModelSelected;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setVisible(labelView, viewModelSelected);
            TextViewBinder.setVisible(list, viewModelSelectedViewGONE);
        }
    }

    @Override
    public void setAttendance(
            UserAttendanceListViewModel attendance) {
        this.attendance = attendance;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 148 is the same id that setVariable matches, so listeners and the generic setter agree
        // on which property changed.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setSelected(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
