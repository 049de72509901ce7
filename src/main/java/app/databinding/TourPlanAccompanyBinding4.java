package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds a TourPlanAccompanyWithDTO onto the tour plan detail views, reusing the name slots:
 * codeView shows the designation, typeView the name, dateView the shift.
 */
public class TourPlanAccompanyBinding4 extends TourPlanAccompanyBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // The two views bound by id land at indexes 4 and 5 of the bindings array. The other views
        // take indexes 0 to 3 in layout order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_designation,4);
        viewsWithIds.put(R.id.tv_shift,5);
    }

    private long dirtyFlags = -1L;

    public TourPlanAccompanyBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private TourPlanAccompanyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; index 4, which holds
        // tv_designation, is passed as nameView, and the index 1 view goes into dateView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        // Only the views this binding writes get their tags cleared; the views found by id keep
        // theirs.
        container.setTag(null);
        codeView.setTag(null);
        typeView.setTag(null);
        dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAccompany(TourPlanAccompanyWithDTO Accompany) {
        // The field is assigned before the flag is set, so a pass started after the flag is set
        // always sees the new value.
        this.mAccompany = Accompany;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 284 is the generated BR id of accompany.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userDesignation = null;
        String userName = null;
        TourPlanAccompanyWithDTO accompany = this.mAccompany;
        UserDTO user = null;

        DailyShiftDTO shift = null;

        String shiftName =null;

        if ((dirtyFlags & 0x3L) != 0) {
            // If accompany is null, or its user or shift is null, the matching text stays null and
            // the view is cleared instead of keeping stale text.
            if (accompany != null) {
                user = accompany.getAccompanyWith();
                shift = accompany.getShift();
            }

            if (user != null) {
                userDesignation = user.getDesignation();
                userName = user.getName();
            }

            if (shift != null) {
                shiftName = shift.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(codeView, userDesignation);
            TextViewBinder.bindText(typeView, userName);
            TextViewBinder.bindText(dateView, shiftName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setAccompany((TourPlanAccompanyWithDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
