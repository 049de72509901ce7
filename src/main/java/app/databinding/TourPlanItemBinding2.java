package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Row binding for one TourPlanDTO that shows its market name and shift name. Bit 0x1 is a new tour
 * plan and 0x2 is a full rebind.
 */
public class TourPlanItemBinding2  extends TourPlanBinding3 {

    /**
     * No included layouts; slots 3 to 11 are views found by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shift, 3);
        sViewsWithIds.put(R.id.tv_doctor_and_chemist_count, 4);
        sViewsWithIds.put(R.id.iv_arrow_down, 5);
        sViewsWithIds.put(R.id.iv_arrow_up, 6);
        sViewsWithIds.put(R.id.ll_doctor_and_chemist_list, 7);
        sViewsWithIds.put(R.id.tv_doctor_and_count, 8);
        sViewsWithIds.put(R.id.ll_doctor_data, 9);
        sViewsWithIds.put(R.id.tv_chemist_and_count, 10);
        sViewsWithIds.put(R.id.ll_chemist_data, 11);
    }

    /**
     * All bits set so the first pass binds even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TourPlanItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TourPlanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.fourthLayout.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both checks in executeBindings use mask 0x3, so setting 0x2 alone rebinds
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTourPlan(TourPlanDTO TourPlan) {
        this.mTourPlan = TourPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Nothing is observed (0 local fields), so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourPlanDTO tourPlan = mTourPlan;
        MarketDTO tourPlanMarket = null;
        String tourPlanMarketName = null;
        DailyShiftDTO tourPlanShift = null;
        String tourPlanShiftName = null;

        // Missing plan, market or shift leave the names null, and null is passed on to bindText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tourPlan != null) {
                    // read tourPlan.market
                    tourPlanMarket = tourPlan.getMarket();
                    // read tourPlan.shift
                    tourPlanShift = tourPlan.getShift();
                }


                if (tourPlanMarket != null) {
                    // read tourPlan.market.name
                    tourPlanMarketName = tourPlanMarket.getName();
                }
                if (tourPlanShift != null) {
                    // read tourPlan.shift.name
                    tourPlanShiftName = tourPlanShift.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBinder.bindText(this.fourthText, tourPlanMarketName);
            TextViewBinder.bindText(this.sixthText, tourPlanShiftName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setTourPlan((TourPlanDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
