/*
 * Binds an effective-from date screen to an EffectiveDateViewModel, feeding the included date
 * layout a fixed title, an enabled state and the date from getEffectiveFrom. The included layout
 * and the date LiveData are local fields 0 and 1. Their callbacks, setViewModel and invalidateAll
 * set bits in dirtyFlags. executeBindings clears those bits under the lock, pushes values into
 * mActionBinding, and then runs that binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.weekendrequest.ui.EffectiveDateViewModel;

public class EffectiveDateBinding extends SubmitBarBinding {

    /**
     * Five slots: 0 and 1 are tagged views, 2 is the included date_layout, and 3 and 4 are views
     * located by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The date_layout include sits inside the view in slot 1 and its binding lands in slot 2.
        INCLUDES.setIncludes(1, new String[]{"date_layout"}, new int[]{2}, new int[]{R.layout.date_layout});
        VIEW_IDS.put(R.id.ll_data, 3);
        VIEW_IDS.put(R.id.btn_submit, 4);
    }

    private final ScrollView scrollRoot;
    private final LinearLayout dataLayout;
    /**
     * Dirty bits are 1 for the included layout, 2 for the effective date, 4 for the view model and
     * 8 for a full invalidate. invalidateAll in the constructor replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    public EffectiveDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private EffectiveDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands slot 4 (btn_submit), slot 2 (the include) and slot 3 (ll_data) to the superclass.
        // mActionBinding, registered next as a child, is the binding that later receives the
        // title, date and enabled state.
        super(bindingComponent, view, 2, (Button) bindings[4], (DateLayoutBinding) bindings[2]
                , (LinearLayout) bindings[3]);
        setContainedBinding(mActionBinding);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        dataLayout = (LinearLayout) bindings[1];
        dataLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 1 lies in none of the masks in executeBindings, so a change reported by the include only
     * leads to the include's own pending pass being run.
     */
    private boolean onChangeLayout(DateLayoutBinding layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 is a new value from the effective date LiveData; bit 2 causes the value to be
     * re-read and passed to setDate.
     */
    private boolean onChangeDate(LiveData<Calendar> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EffectiveDateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 284 is the id that setVariable accepts for this view model.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((app.databinding.DateLayoutBinding) object, fieldId);
            case 1:
                return onChangeDate((LiveData<Calendar>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mActionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EffectiveDateViewModel viewModel = mViewModel;
        Calendar dateGetValue = null;
        LiveData<Calendar> date = null;
        String layoutTitle = null;

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        date = viewModel.getEffectiveFrom();
                    }
                    // Registering under local field 1 routes this LiveData's changes to
                    // onChangeDate.
                    updateLiveDataRegistration(1, date);


                if (date != null) {
                    // read date.getValue()
                    dateGetValue = date.getValue();
                }
            }
        }
        // Only a full invalidate (bit 8) sets the title and the enabled state; a new view model or
        // date leaves them unchanged. For example, a date change sets bit 2: 2 & 0xe is non-zero
        // so setDate runs, but 2 & 0x8 is zero.
        if ((dirtyFlags & 0x8L) != 0) {


            // Read from resources on each full invalidate rather than kept in a field.
            layoutTitle = getRoot().getResources().getString(R.string.effective_from);
            mActionBinding.setTitle(layoutTitle);
            mActionBinding.setEnabled(true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // dateGetValue is null when there is no view model or the LiveData holds no value
                // yet, and it is passed on as null.
                this.mActionBinding.setDate(dateGetValue);
        }
        // Runs after the setters above so the include applies their values in this same pass.
        ViewDataBinding.executeBindingsOn(this.mActionBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (mActionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. Bit 8 overlaps both 0x8 and 0xe, so this one bit drives a full
            // pass.
            this.dirtyFlags = 8;
        }
        mActionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((EffectiveDateViewModel) variable);
        }
        else {
            // Other ids return false; the view model is the only variable here.
            variableSet = false;
        }
        return variableSet;
    }
}
