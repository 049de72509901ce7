package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPurposeDTO;
import com.dalveno.generic.dto.TourTypeDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

/**
 * Shows one tour plan's fields as labelled text. Bit 1 means the plan changed and bit 2 means a
 * full rebind; every view uses mask 3.
 */
public class TourPlanItemBindingImpl extends TourPlanDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // These ids fill slots 7 and 8, which are passed to the base class but are never tagged or
        // bound here.
        sViewsWithIds.put(R.id.ll_full, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }

    public TourPlanItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TourPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        this.remarkView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTourPlan(@Nullable TourPlanDTO tourPlan) {
        this.tourPlan = tourPlan;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourPlanDTO tourPlan = this.tourPlan;
        String marketName = null;
        String tourTypeName = null;
        String comment = null;
        String placeOfWork = null;
        String shiftName = null;
        String purpose = null;
        // Both flags stay false when the plan or the nested object is null, so those rows are
        // hidden rather than left showing old values.
        boolean isTourPlanVisible = false;
        boolean hasTourPurpose = false;

        if ((dirtyFlags & 3) != 0) {
            MarketDTO market = null;
            TourTypeDTO tourType = null;
            TourPurposeDTO tourPurpose = null;
            DailyShiftDTO shift = null;
            if (tourPlan != null) {
                market = tourPlan.getMarket();
                tourType = tourPlan.getTourType();
                comment = tourPlan.getNote();
                placeOfWork = tourPlan.getPlaceOfWork();
                shift = tourPlan.getShift();
                tourPurpose = tourPlan.getTourPurpose();
            }
            if (market != null) {
                marketName = market.getName();
            }
            if (tourType != null) {
                tourTypeName = tourType.getName();
            }
            // Despite the name, this is true when a tour type exists and drives the tour type row.
            hasTourPurpose = tourType != null;
            // Despite the name, this is true when a purpose exists and drives the purpose row.
            isTourPlanVisible = tourPurpose != null;
            if (shift != null) {
                shiftName = shift.getName();
            }
            if (tourPurpose != null) {
                purpose = tourPurpose.getPurpose();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBinder.bindText(this.codeView, marketName);
            TextViewBinder.bindTemplateString(this.nameView,
                    this.nameView.getResources().getString(R.string.comment_tv), comment);
            // Place of work uses the optional template binder, unlike the other rows, and has no
            // separate visibility flag.
            TextViewBinder.bindOptionalTemplateObject(this.statusView,
                    this.statusView.getResources().getString(R.string.place_of_work), placeOfWork);
            TextViewBinder.setVisibilityByFlag(this.dateView, isTourPlanVisible);
            TextViewBinder.bindTemplateString(this.dateView,
                    this.dateView.getResources().getString(R.string.purpose_tv), purpose);
            TextViewBinder.bindTemplateString(this.remarkView,
                    this.remarkView.getResources().getString(R.string.shift_tv), shiftName);
            TextViewBinder.setVisibilityByFlag(this.detailView, hasTourPurpose);
            TextViewBinder.bindTemplateString(this.detailView,
                    this.detailView.getResources().getString(R.string.type_tv), tourTypeName);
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
