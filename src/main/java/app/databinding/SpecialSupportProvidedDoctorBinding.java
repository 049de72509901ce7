/*
 * Shows one special support entry for a doctor: patients per day, cost, the doctor's first and
 * last name, program name and type of service, each through a TextViewBinder helper. setItem or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * those bits, reads the item's getters and pushes the values into the views. The dirty flags are
 * the only state the setters and the pass share, and both sides guard them by synchronizing on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.model.ContactDetail;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.seliconPlus.everest.R;

public class SpecialSupportProvidedDoctorBinding extends SpecialSupportProvidedBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 11 are filled by view id, while slots 0 to 6 come from views tagged in the
        // layout.
        sViewsWithIds.put(R.id.tvPatientPerDayTitle, 7);
        sViewsWithIds.put(R.id.tvServiceTypeTitle, 8);
        sViewsWithIds.put(R.id.tvCostTitle, 9);
        sViewsWithIds.put(R.id.tvProgramTitle, 10);
        sViewsWithIds.put(R.id.ivEdit, 11);
    }
    /**
     * All bits set at first means pending work before any pass, and invalidateAll then replaces
     * this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView patientPerDayView;

    public SpecialSupportProvidedDoctorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
}
    private SpecialSupportProvidedDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its parameter order, not slot order; for example slot 11,
        // the ivEdit image, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Mapping tags are cleared once each view is held in a field.
        this.rootLayout.setTag(null);
        this.patientPerDayView = (android.widget.TextView) bindings[3];
        this.patientPerDayView.setTag(null);
        this.tvValue2.setTag(null);
        this.tvValue4.setTag(null);
        this.tvValue3.setTag(null);
        this.tvValue7.setTag(null);
        this.tvValue9.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest Item) {
        // The item is stored before the bit is set, so the pass that follows reads the new value;
        // the views change only in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setItem arriving mid-pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemCost = null;
        java.lang.String itemProgramName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSelectedDoctorLastName = null;
        java.lang.String itemTypeOfService = null;
        final DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest item = this.mItem;
        java.lang.Integer itemPatientPerDay = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSelectedDoctorFirstName = null;
        ContactDetail itemSelectedDoctor = null;

        // Mask 0x3 covers the item bit and the invalidateAll bit; after setItem the flags are 0x1,
        // and 0x1 & 0x3 = 1, so every value is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value stays null and the binders below still receive
                // those nulls.
                if (item != null) {
                    // read item.patientPerDay
                    itemPatientPerDay = item.getPatientPerDay();
                    // read item.typeOfService
                    itemTypeOfService = item.getTypeOfService();
                    // read item.selectedDoctor
                    itemSelectedDoctor = item.getSelectedDoctor();
                    // read item.cost
                    itemCost = item.getCost();
                    // read item.programName
                    itemProgramName = item.getProgramName();
                }


                if (itemSelectedDoctor != null) {
                    // read item.selectedDoctor.firstName
                    androidxDatabindingViewDataBindingSafeUnboxItemSelectedDoctorFirstName = itemSelectedDoctor.getFirstName();
                    // read item.selectedDoctor.lastName
                    androidxDatabindingViewDataBindingSafeUnboxItemSelectedDoctorLastName = itemSelectedDoctor.getLastName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBinder.bindValueOrHide(this.patientPerDayView, itemPatientPerDay);
            TextViewBinder.bindValueOrHide(this.tvValue2, itemCost);
            // The first name is combined with the common_bracket_tv string, while the last name
            // goes alone to tvValue3.
            TextViewBinder.bindOptionalTemplateObject(this.tvValue4, this.tvValue4.getResources().getString(R.string.common_bracket_tv), androidxDatabindingViewDataBindingSafeUnboxItemSelectedDoctorFirstName);
            TextViewBinder.bindStringOrHide(this.tvValue3, androidxDatabindingViewDataBindingSafeUnboxItemSelectedDoctorLastName);
            TextViewBinder.bindStringOrHide(this.tvValue7, itemProgramName);
            TextViewBinder.bindStringOrHide(this.tvValue9, itemTypeOfService);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object componentInstance, int variableComponentId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the same id that setItem notifies, and any other id returns false.
        if (284 == variableId) {
            setItem((DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
