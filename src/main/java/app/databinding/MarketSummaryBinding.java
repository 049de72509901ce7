/*
 * Binds a MarketWiseInvoiceSummaryViewModel to a summary panel. A market summary list decides the
 * visibility of two layouts, and two LiveData strings fill the total and value text views. The
 * three LiveData are observed as local fields 0, 1 and 2, each with its own dirty bit, and
 * setSummary and invalidateAll add bits 0x8 and 0x10. executeBindings uses a separate mask for
 * each group, so a change in one LiveData re-reads and redraws only the views that depend on it. A
 * new model or a full rebind redoes all three groups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.binding.TextBindingAdapter;
import app.invoicesummary.MarketWiseInvoiceSummaryViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class MarketSummaryBinding extends MarketWiseInvoiceSummaryBinding  {

    //----------------------------------------------
    // Widgets
    //----------------------------------------------
    private final LinearLayout container2;
    private final LinearLayout contentLayout;
    /**
     * Bits: 0x1 is the market list, 0x2 the total count text, 0x4 the total amount text, 0x8 a new
     * summary model and 0x10 a full rebind. The constructor's invalidateAll replaces -1 with 0x10.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Slots 5 to 10 hold views that carry ids but no expressions, and slots 0 to 4 are the
        // bound views, so mapBindings is asked for eleven slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ll_no_data, 5);
        viewIds.put(R.id.llMarketBreadCrumb, 6);
        viewIds.put(R.id.glMiddle, 7);
        viewIds.put(R.id.tvTotalTargetLabel, 8);
        viewIds.put(R.id.tvAchievementLabel, 9);
        viewIds.put(R.id.tvDate, 10);
    }
    
    public MarketSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }
    
    private MarketSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared for the three observed LiveData. Slot 5 is wrapped with
        // LottieAnimationBinding.bind only when mapBindings found a view there; otherwise the
        // superclass receives null for it.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.flexbox.FlexboxLayout) bindings[6]
                , (app.databinding.LottieAnimationBinding) (bindings[5] != null ? LottieAnimationBinding.bind((View) bindings[5]) : null)
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // container, totalText and valueText are superclass fields, so their tags can only be
        // cleared after the super call has run.
        this.container.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.totalText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    /**
     * Local field 1 is the total count text LiveData. A change sets 0x2, which only the 0x1a group
     * reads.
     */
    private boolean onFirstTextChanged(androidx.lifecycle.LiveData<String> firstText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 is the total amount text LiveData, and its bit 0x4 belongs to the 0x1c group.
     */
    private boolean onSecondTextChanged(androidx.lifecycle.LiveData<String> secondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the market list LiveData, and its bit 0x1 belongs to the 0x19 group.
     */
    private boolean onMarketListChanged(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto>> marketList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that the change matters, so it requests a rebind.
        // An unknown local id returns false.
        switch (localFieldId) {
            case 0:
                return onMarketListChanged((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto>>) object, fieldId);
            case 1:
                return onFirstTextChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2:
                return onSecondTextChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable MarketWiseInvoiceSummaryViewModel summary) {
        // Only this binding's item is replaced here. The LiveData registrations switch to the new
        // model's LiveData during the next executeBindings, because 0x8 is part of every group
        // mask.
        this.item = summary;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setSummary((MarketWiseInvoiceSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto>> item1MarketSummaries = null;
        boolean marketSummariesEmpty = false;
        boolean marketSummariesHasItems = false;
        MarketWiseInvoiceSummaryViewModel item = this.item;
        androidx.lifecycle.LiveData<java.lang.String> item2TotalCountText1 = null;
        java.lang.String item2TotalAmountText = null;
        androidx.lifecycle.LiveData<java.lang.String> item2TotalAmountText2 = null;
        List<MarketWiseInvoiceSummaryDto> item1MarketSummariesJavaUtilList = null;
        java.lang.String item2TotalCountText3 = null;

        // 0x1f covers every bit, so this outer test skips work only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the list bit together with 0x8 and 0x10. When only the amount text changed
            // (flags 0x4), this group and its later visibility write are both skipped, so
            // visibility is left as it was.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read summary.marketSummaries
                    item1MarketSummaries = item.getMarketSummaries();
                }
                updateLiveDataRegistration(0, item1MarketSummaries);


                // A null model, LiveData or value still reaches CommonUtils.isEmpty and
                // CommonUtils.hasItems, as null.
                if (item1MarketSummaries != null) {
                    // read summary.marketSummaries.getValue()
                    item1MarketSummariesJavaUtilList = item1MarketSummaries.getValue();
                }

                // read CommonUtils.isEmpty(summary.marketSummaries.getValue())
                marketSummariesEmpty = CommonUtils.isEmpty(item1MarketSummariesJavaUtilList);
                // read CommonUtils.hasItems(summary.marketSummaries.getValue())
                marketSummariesHasItems = CommonUtils.hasItems(item1MarketSummariesJavaUtilList);
            }

            // 0x1a is the count-text bit together with 0x8 and 0x10. Reading the LiveData again
            // here also moves registration 1 to the current model's LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read summary.totalCountText
                    item2TotalCountText1 = item.getTotalCountText();
                }
                updateLiveDataRegistration(1, item2TotalCountText1);


                if (item2TotalCountText1 != null) {
                    // read summary.totalCountText.getValue()
                    item2TotalCountText3 = item2TotalCountText1.getValue();
                }
            }

            // 0x1c does the same for the amount text and registration 2. For example, a change to
            // the amount alone runs only this group.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read summary.totalAmountText
                    item2TotalAmountText2 = item.getTotalAmountText();
                }
                updateLiveDataRegistration(2, item2TotalAmountText2);


                if (item2TotalAmountText2 != null) {
                    // read summary.totalAmountText.getValue()
                    item2TotalAmountText = item2TotalAmountText2.getValue();
                }
            }
        }

        // container follows hasItems and contentLayout follows isEmpty, and both go through
        // TextViewBinder.bindVisibility.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBinder.bindVisibility(this.container, marketSummariesHasItems);
            TextViewBinder.bindVisibility(this.contentLayout, marketSummariesEmpty);
        }
        // totalText receives the amount string and valueText the count string, each only when its
        // own group ran in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.totalText, item2TotalAmountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.valueText, item2TotalCountText3);
        }
    }

}
