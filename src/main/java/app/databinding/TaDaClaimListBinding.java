/*
 * Binds a claim list screen to two view models. TaDaClaimListViewModel supplies a LiveData list of
 * TaDaClaimDTO and a tour-type flag. SharedFilterViewModel supplies a LiveData holding a Shipment,
 * whose shipped date feeds the month-year include. Setters and observer callbacks only set bits in
 * mDirtyFlags. executeBindings reads the list to set the no-data include's flag, the tour flag to
 * show or hide two views, and the filter chain to set the date. The two includes are invalidated,
 * queried, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.view.View;

import app.binding.TextViewBinder;
import app.criteria.Shipment;
import app.tadaclaim.SharedFilterViewModel;
import app.tadaclaim.TaDaClaimListViewModel;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

public class TaDaClaimListBinding extends PairSelectorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 includes the month-year layout as slot 5 and slot 2 includes the no-data layout
        // as slot 6; ll_data is found by id as slot 7 and handed to the base class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"month_year_view_layout"},
            new int[] {5},
            new int[] {R.layout.month_year_view_layout});
        sIncludes.setIncludes(2, 
            new String[] {"no_data_layout"},
            new int[] {6},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 7);
    }
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View mboundView4;
    private final DateBinding mboundView51;
    private final BooleanFlagBinding mboundView6;

    public TaDaClaimListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaDaClaimListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared: 0 is the claims LiveData, 1 the Shipment and 2 the
        // filter LiveData, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView51 = (DateBinding) bindings[5];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (BooleanFlagBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of all three masks used in executeBindings (0x49, 0x48, 0x76), so
                // that bit alone forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        mboundView51.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFirstData(TaDaClaimListViewModel FirstData) {
        this.firstData = FirstData;
        synchronized(this) {
            // 0x8 feeds masks 0x49 and 0x48, so a new claim list view model re-registers its
            // LiveData and re-reads the tour flag; it is announced under id 284.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setSecondData(SharedFilterViewModel SecondData) {
        this.secondData = SecondData;
        synchronized(this) {
            // 0x10 feeds only mask 0x76, which re-reads the filter chain and the date; it is
            // announced under id 182.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstData((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.TaDaClaimDTO>>) object, fieldId);
            case 1 :
                return onChangeSecondData((Shipment) object, fieldId);
            case 2 :
                return onChangeSecondDataFilter((androidx.lifecycle.LiveData<Shipment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstData(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.TaDaClaimDTO>> FirstData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondDataFilter(androidx.lifecycle.LiveData<Shipment> SecondDataFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondData(Shipment SecondData, int fieldId) {
        // The Shipment slot tells a whole-object change (fieldId 0, bit 0x2) apart from property
        // 26 (bit 0x20). Both bits are in mask 0x76, so either one re-reads the shipped date.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, because LiveData registered by a binding is
        // observed only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaDaClaimListViewModel firstData = this.firstData;
        java.util.List<com.dalveno.generic.dto.TaDaClaimDTO> firstDataGetValue = null;
        boolean secondDataIsTourTypeWithTaDaClaimEnabled = false;
        SharedFilterViewModel secondData = this.secondData;
        java.util.Calendar secondDataFilterDate = null;
        Shipment secondDataFilter = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.TaDaClaimDTO>> firstDataTaDaClaims = null;
        boolean firstDataTaDaClaimsIsNullOrEmpty = false;
        androidx.lifecycle.LiveData<Shipment> secondDataFilter1 = null;

        // Example: a new list posted to the claims LiveData sets only 0x1. 0x1 & 0x49 re-reads the
        // list for the no-data flag, but the nested 0x48 check fails, so the tour flag and the
        // visibility of both views stay as they were.
        if ((dirtyFlags & 0x49L) != 0) {

                if (firstData != null) {
                    // read firstData.taDaClaims
                    firstDataTaDaClaims = firstData.getTaDaClaims();
                }
                // Registering slot 0 makes a later value change on this LiveData reach
                // onChangeFirstData. With a null view model the slot holds null and the list value
                // stays null.
                updateLiveDataRegistration(0, firstDataTaDaClaims);

                if (firstDataTaDaClaims != null) {
                    // read firstData.taDaClaims.value
                    firstDataGetValue = firstDataTaDaClaims.getValue();
                }
                // read CommonUtils.isNullOrEmpty(firstData.taDaClaims.value)
                firstDataTaDaClaimsIsNullOrEmpty = CommonUtils.isNullOrEmpty(firstDataGetValue);
            // isTourTypeWithTaDaClaimEnabled is a plain getter, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if((dirtyFlags & 0x48L) != 0) {

                    if (firstData != null) {
                        // read firstData.isTourTypeWithTaDaClaimEnabled
                        secondDataIsTourTypeWithTaDaClaimEnabled = firstData.isTourTypeWithTaDaClaimEnabled();
                    }
            }
        }
        // The filter is read as a chain: LiveData in slot 2, then its current Shipment registered
        // in slot 1, then getShipped. A new LiveData value (0x4) moves the slot 1 observer to the
        // new Shipment, and a change on that Shipment (0x2 or 0x20) re-reads the date. A null at
        // any step leaves the date null.
        if ((dirtyFlags & 0x76L) != 0) {

                if (secondData != null) {
                    // read secondData.filter
                    secondDataFilter1 = secondData.getFilter();
                }
                updateLiveDataRegistration(2, secondDataFilter1);

                if (secondDataFilter1 != null) {
                    // read secondData.filter.value
                    secondDataFilter = secondDataFilter1.getValue();
                }
                updateRegistration(1, secondDataFilter);

                if (secondDataFilter != null) {
                    // read secondData.filter.shipped
                    secondDataFilterDate = secondDataFilter.getShipped();
                }
        }
        if ((dirtyFlags & 0x76L) != 0) {
            // The date is passed into the month-year include, which applies it when
            // executeBindingsOn runs below.
            this.mboundView51.setDate(secondDataFilterDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView6.setFlag(firstDataTaDaClaimsIsNullOrEmpty);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Both views take the same flag, so they are shown or hidden together.
            TextViewBinder.setVisibilityByFlag(this.mboundView3, secondDataIsTourTypeWithTaDaClaimEnabled);
            TextViewBinder.setVisibilityByFlag(this.mboundView4, secondDataIsTourTypeWithTaDaClaimEnabled);
        }
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: firstData.taDaClaims
        0x2L: secondData.filter.value
        0x4L: secondData.filter
        0x8L: firstData
        0x10L: secondData
        0x20L: secondData.filter.value property 26
        0x40L: invalidate all
     flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only ids 284 and 182 are accepted; any other id returns false.
        boolean variableSet = true;
        if (284 == variableId) {
            setFirstData((TaDaClaimListViewModel) variable);
        }
        else if (182 == variableId) {
            setSecondData((SharedFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
