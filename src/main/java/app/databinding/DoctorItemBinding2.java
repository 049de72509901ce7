/*
 * Binds a doctor list row whose only bound expression is the divider's visibility, which follows
 * the active flag. setActive stores the flag, sets bit 0x1 in pendingFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and applies the flag to the divider
 * when bit 0x1 or the full-rebind bit 0x4 is set. The name, degree and speciality views are
 * located by id and passed to the superclass, but nothing is bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.seliconPlus.everest.R;

public class DoctorItemBinding2 extends DoctorItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name_and_code, 2);
        viewsWithIds.put(R.id.tv_doctor_degree, 3);
        viewsWithIds.put(R.id.tv_speciality_and_category, 4);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so that all bits are set before the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long pendingFlags = -1L;

    public DoctorItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 5, includes, viewsWithIds)
        );
    }

    private DoctorItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 holds the divider, which is found through its binding tag rather than through the
        // id map. The superclass takes slot 3 (degree) before slot 2 (name and code).
        super(
                bindingComponent,
                root,
                0,
                (View) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        divider.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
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
            // The flags are copied and zeroed under the lock, so a setActive that arrives after
            // this point is kept for the next pass rather than lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        boolean viewModelActive = false;

        viewModelActive = active;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setVisible(divider, viewModelActive);
        }
    }

    @Override
    public void setDoctor(
            DoctorDTO doctor) {
        // Stores the doctor without setting a dirty bit, so this call alone does not schedule a
        // rebind.
        this.doctor = doctor;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 is the id that setActive notifies, so both routes update the same property.
        if (211 == variableId) {
            setActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
