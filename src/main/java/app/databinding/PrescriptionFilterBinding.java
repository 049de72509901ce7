/*
 * Binds a prescription filter sheet to two view models. The filter view model's LiveData holds a
 * PrescriptionFilter with from and to dates, and the shared view model's dismiss LiveData drives
 * the visibility of the footer panel. Setters, LiveData changes and property changes on the filter
 * each set a distinct bit in dirtyFlags. executeBindings takes and clears the bits under the lock,
 * re-registers observers on the current LiveData and filter, and formats the dates into the title
 * and subtitle. On a full rebind it also writes fixed strings into the two included spinner
 * panels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.PrescriptionFilter;
import app.util.DateUtils;
import app.viewmodel.PrescriptionFilterViewModel;
import app.viewmodel.PrescriptionSharedViewModel;
import app.binding.TextViewBinder;

public class PrescriptionFilterBinding extends SpinnerFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten binding slots: slot 1, the root LinearLayout, hosts two copies of the same spinner
        // layout in slots 4 and 5. Four views without binding tags are found by id into slots 6 to
        // 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"filter_spinner_layout", "filter_spinner_layout"}, new int[]{4, 5},
                new int[]{R.layout.filter_spinner_layout, R.layout.filter_spinner_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_cancel, 6);
        VIEWS_WITH_IDS.put(R.id.btn_done, 7);
        VIEWS_WITH_IDS.put(R.id.spinner_approval_status, 8);
        VIEWS_WITH_IDS.put(R.id.market_fragment_container, 9);
    }
    // views
    private final LinearLayout rootLayout;
    private final NestedScrollView scrollView;


    /**
     * Bits 0x1 and 0x4 track the included panels, 0x2 the filter LiveData, 0x8 the dismiss
     * LiveData and 0x10 the filter object. 0x20 is selectedFilter and 0x40 selectedItem. 0x80 and
     * 0x100 are filter properties 245 and 75, and 0x200 is the full rebind.
     */
    private long dirtyFlags = -1L;

    public PrescriptionFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private PrescriptionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields sit at indices 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5, (Button) bindings[7]
                , (ImageView) bindings[6]
                , (FragmentContainerView) bindings[9]
                , (SpinnerFieldBinding) bindings[5]
                , (Spinner) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (SpinnerFieldBinding) bindings[4]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        // Marks the included panels as contained by this binding, so their rebinds are run from
        // this binding's pass.
        setContainedBinding(buttonsPanel);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setContainedBinding(footerPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        // i is the local field index used at registration: 1 and 3 come from
        // updateLiveDataRegistration, and 4 from updateRegistration in executeBindings.
        switch (i) {
            case 0:
                return onChangeSpinnerOne((SpinnerFieldBinding) o, fieldId);
            case 1:
                return onChangeSpinnerDataLiveData((LiveData<PrescriptionFilter>) o, fieldId);
            case 2:
                return onChangeSpinnerTwo((SpinnerFieldBinding) o, fieldId);
            case 3:
                return onChangeLoadingLiveData((LiveData<Boolean>) o, fieldId);
            case 4:
                return onChangeSpinnerData((PrescriptionFilter) o, fieldId);
        }
        return false;
    }

    private boolean onChangeSpinnerOne(SpinnerFieldBinding SpinnerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerDataLiveData(LiveData<PrescriptionFilter> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerTwo(SpinnerFieldBinding SpinnerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerData(PrescriptionFilter spinnerData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property-level ids get their own bits, so a change to one date does not rewrite the
        // other date's view.
        if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
        buttonsPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectedItem(PrescriptionSharedViewModel selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 182 and 284 are the ids that setVariable routes to these two setters.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setSelectedFilter(PrescriptionFilterViewModel selectedFilter) {
        this.selectedFilter = selectedFilter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot-and-clear under the lock lets changes made during the pass set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean dismissRequested = null;

        Calendar fromDate = null;
        Calendar toDate = null;

        PrescriptionFilterViewModel selectedFilter = this.selectedFilter;
        PrescriptionSharedViewModel selectedItem = this.selectedItem;
        // 0x3B2 covers the filter LiveData, the filter object, selectedFilter, both property bits
        // and the full rebind. It leaves out the panel bits and the dismiss path.
        long dirtyFlagsForIfs = dirtyFlags & 0x3B2L;
        LiveData<PrescriptionFilter> flt = null;

        PrescriptionFilter spinnerData = null;

        String subtitleTextFromDataJavaLangStringNullDataJavaLangString = null;
        String titleTextFromDataJavaLangStringNullFroToTo1 = null;

        if (dirtyFlagsForIfs != 0) {
            flt = selectedFilter != null ? selectedFilter.getFilter() : null;
            // Registration follows whatever LiveData the current view model returns. A null view
            // model or LiveData unregisters the observer and leaves both dates null.
            updateLiveDataRegistration(1, flt);

            spinnerData = flt != null ? flt.getValue() : null;
            updateRegistration(4, spinnerData);

            // 0x2B2 excludes 0x100 (property 75) and 0x332 excludes 0x80 (property 245). For
            // example, a change to property 245 sets 0x80: 0x80 & 0x2B2 is nonzero, so the
            // subtitle is reformatted, while 0x80 & 0x332 is zero, so the title is untouched.
            if ((dirtyFlags & 0x2B2L) != 0) {

                if (spinnerData != null) {
                    // read spinnerData.toDate
                    toDate = spinnerData.getToDate();
                }
                // formatDate is called even when toDate stays null, so the subtitle text is
                // whatever it returns for null.
                subtitleTextFromDataJavaLangStringNullDataJavaLangString = DateUtils.formatDate(toDate);
            }
            if ((dirtyFlags & 0x332L) != 0) {

                if (spinnerData != null) {
                    // read spinnerData.fromDate
                    fromDate = spinnerData.getFromDate();
                }
                titleTextFromDataJavaLangStringNullFroToTo1 = DateUtils.formatDate(fromDate);
            }
        }
        // 0x248 joins the dismiss LiveData bit 0x8, the selectedItem bit 0x40 and the full rebind
        // 0x200, so footer visibility is reread only on those.
        long dirtyFlagsForIfs1 = dirtyFlags & 0x248L;
        LiveData<Boolean> dismissRequestedLiveData = null;

        if (dirtyFlagsForIfs1 != 0) {
            // A null selectedItem or LiveData leaves dismissRequested null, which is still passed
            // to setVisibilityByFlag.
            dismissRequestedLiveData = selectedItem != null ? selectedItem.getDismissRequested() : null;
            updateLiveDataRegistration(3, dismissRequestedLiveData);

            if (dismissRequestedLiveData != null) {
                // read selectedItem.dismissRequested.getValue()
                dismissRequested = dismissRequestedLiveData.getValue();
            }
        }
        // Only the full-rebind bit writes these string resources, since no other bit can change
        // them.
        if ((dirtyFlags & 0x200L) != 0) {
            buttonsPanel.setSelectedValue(this.getRoot().getResources().getString(R.string.sync_prescription_type));
            footerPanel.setSelectedValue(this.getRoot().getResources().getString(R.string.user_role));
        }
        if ((dirtyFlags & 0x332L) != 0) {
            TextViewBinder.bindText(this.titleText, titleTextFromDataJavaLangStringNullFroToTo1);
        }
        if ((dirtyFlags & 0x2B2L) != 0) {

            TextViewBinder.bindText(this.subtitleText, subtitleTextFromDataJavaLangStringNullDataJavaLangString);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.footerPanel.getRoot(), dismissRequested);
        }
        // The included panels run their pending bindings after receiving their values above.
        executeBindingsOn(footerPanel);
        executeBindingsOn(buttonsPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or either included panel has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (buttonsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit also covers the fixed strings and every mask in executeBindings().
            dirtyFlags = 0x200L;
        }
        footerPanel.invalidateAll();
        buttonsPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 182 or 284 returns false.
        if (182 == variableId) {
            setSelectedItem((PrescriptionSharedViewModel) variable);
        }
        else if (284 == variableId) {
            setSelectedFilter((PrescriptionFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
