/*
 * Concrete data binding for a list row that shows a summary DTO in two text views. setDcrSummary
 * stores the DTO, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock, reads the visit count and the doctor's name with
 * null checks, and passes them to the binding adapters. invalidateAll sets bit 0x2, so the first
 * pass binds the views even when no DTO was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;
import com.dalveno.generic.dto.DoctorDTO;

public class DcrSummaryByDoctorItemBinding extends DcrSummaryByDoctorBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 means the summary changed and bit 0x2 means a full rebind; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public DcrSummaryByDoctorItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns three views indexed by binding position, with
        // index 0 being the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DcrSummaryByDoctorItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout gave the view; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.doctorNameText.setTag(null);
        this.dcrCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this callback never marks
        // anything dirty.
        return false;
    }

    @Override
    public void setDcrSummary(DcrSummaryByDoctorDTO dcrSummary) {
        this.dcrSummary = dcrSummary;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls collapse into one pass.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter that races with this pass sets its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DcrSummaryByDoctorDTO dcrSummary = this.dcrSummary;
        Integer dcrSummaryVisitCount = null;
        // Mask 0x3 covers both the setter bit and the full-rebind bit. Example: after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the views bind with whatever DTO is present,
        // even null.
        long dirtyFlagsWithDcrSummary = dirtyFlags & 0x3;
        DoctorDTO dcrSummaryDoctor = null;
        String dcrSummaryDoctorName = null;
        if (dirtyFlagsWithDcrSummary != 0) {
            // A null DTO or a null doctor leaves the values null, and they are handed to the
            // adapters unchanged.
            if (dcrSummary != null) {
                // read dcrSummary.visitCount
                dcrSummaryVisitCount = dcrSummary.getVisitCount();
                // read dcrSummary.doctor
                dcrSummaryDoctor = dcrSummary.getDoctor();
            }
            if (dcrSummaryDoctor != null) {
                // read dcrSummary.doctor.name
                dcrSummaryDoctorName = dcrSummaryDoctor.getName();
            }
        }
        if (dirtyFlagsWithDcrSummary != 0) {
            TextViewBinder.bindIntegerText(this.doctorNameText, dcrSummaryVisitCount);
            TextBindingAdapter.setText(this.dcrCountText, dcrSummaryDoctorName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings update
            // every view.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false so the caller knows the
        // layout has no such variable. A value of another type throws ClassCastException at the
        // cast.
        if (284 == variableId) {
            setDcrSummary((DcrSummaryByDoctorDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
