package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPurposeDTO;
import com.dalveno.generic.dto.TourTypeDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds one tour plan row. mDirtyFlags bits: 0x1 expanded changed, 0x2 tour plan changed, 0x4 full
 * invalidation.
 */
public class TourPlanItemBinding extends AbstractTourPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // cardView has an id but no binding expression, so it only takes slot 8 of the bindings
        // array and its tag is not cleared.
        sViewsWithIds.put(R.id.cardView, 8);
    }

    // views
    private final LinearLayout mRoot;
    /**
     * Starts with every bit set, so a bind pass before invalidateAll still refreshes every view.
     */
    private long mDirtyFlags = -1;

    public TourPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of view slots; indexes 0 to 8 are read below, so this must grow with the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TourPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (CardView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the layout's binding tags keeps these views from being mapped again.
        this.actionButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.areaText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Queues the first full bind through the 0x4 bit.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 29 is the property id sent to listeners on this binding; setTourPlan sends 284.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTourPlan(TourPlanDTO tourPlan) {
        this.tourPlan = tourPlan;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the same lock the setters use, so a setter running
            // mid-bind schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        TourPlanDTO tourPlan = this.tourPlan;

        // 0x5 means expanded changed or full invalidation.
        long dirtyFlagsActionButton = dirtyFlags & 0x5;
        // 0x6 means tour plan changed or full invalidation; a change to expanded alone skips all
        // text work.
        long dirtyFlagsMarketTourTypeDailyShiftTourPurpose = dirtyFlags & 0x6;

        String titleTextMarketName = "";
        String titleTextComment = "";
        boolean tourTypeIsNull = false;
        String tourTypeName = null;
        String marketName = null;
        String shiftName = null;
        String purposePurpose = null;
        boolean purposeIsNull = false;
        String placeOfWorkPlaceOfWork = null;
        if (dirtyFlagsMarketTourTypeDailyShiftTourPurpose != 0) {
            MarketDTO market = null;
            TourTypeDTO tourType = null;
            String comment = null;
            String place = null;
            DailyShiftDTO shift = null;
            TourPurposeDTO purpose = null;
            // A null tour plan leaves every value null, so the row binds with empty parts instead
            // of failing.
            if (tourPlan != null) {
                market = tourPlan.getMarket();
                tourType = tourPlan.getTourType();
                comment = tourPlan.getNote();
                place = tourPlan.getPlaceOfWork();
                shift = tourPlan.getShift();
                purpose = tourPlan.getTourPurpose();
            }
            marketName = (market != null ? market.getName() : null);
            tourTypeName = (tourType != null ? tourType.getName() : null);
            placeOfWorkPlaceOfWork = place;

            titleTextMarketName = marketName;
            titleTextComment = comment;

            // True when a tour type exists; countText is visible only then.
            tourTypeIsNull = tourType != null;
            purposeIsNull = purpose != null;
            shiftName = (shift != null ? shift.getName() : null);
            purposePurpose = (purpose != null ? purpose.getPurpose() : null);
        }
        if (dirtyFlagsActionButton != 0) {
            TextViewBinder.setVisibilityByFlag(this.actionButton, expanded);
        }
        if (dirtyFlagsMarketTourTypeDailyShiftTourPurpose != 0) {
            TextViewBinder.bindTemplateString(this.titleText, this.titleText.getResources().getString(R.string.comment_tv), titleTextComment);
            TextViewBinder.bindTemplateString(this.dateText, this.dateText.getResources().getString(R.string.common_market_tv), titleTextMarketName);
            // Place of work goes through the optional binder, unlike the other text fields.
            TextViewBinder.bindOptionalTemplateObject(this.areaText, this.areaText.getResources().getString(R.string.place_of_work), placeOfWorkPlaceOfWork);
            // statusText is visible only when a purpose exists.
            TextViewBinder.setVisibilityByFlag(this.statusText, purposeIsNull);
            TextViewBinder.bindTemplateString(this.statusText, this.statusText.getResources().getString(R.string.purpose_tv), purposePurpose);
            TextViewBinder.bindTemplateString(this.remarkText, this.remarkText.getResources().getString(R.string.shift_tv), shiftName);
            TextViewBinder.setVisibilityByFlag(this.countText, tourTypeIsNull);
            TextViewBinder.bindTemplateString(this.countText, this.countText.getResources().getString(R.string.type_tv), tourTypeName);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setExpanded(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (284 == variableId) {
            setTourPlan((TourPlanDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
