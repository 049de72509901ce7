/*
 * Binds the summary header of an invoice list: a heading label, a loading indicator, a searching
 * indicator, a total amount and a total count. The amount and the count come from the view state's
 * total-count LiveData, and the searching indicator comes from its searching LiveData.
 * executeBindings registers these in observer slots 0 and 1, and their changes reach
 * onFieldChange, which sets bits 0x1 and 0x2. setHeading marks 0x4, setLoading 0x8, setViewState
 * 0x10 and invalidateAll 0x20, and each view is rebound only when one of its bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.invoicesummary.InvoiceSummaryFilterViewModel;

import com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class InvoiceSummaryBinding4 extends ChemistWiseInvoiceSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These seven views have ids but no binding expressions. mapBindings locates them by id at
        // indexes 6 to 12, which makes thirteen views in all together with the root and the five
        // bound views.
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.glMiddle, 9);
        sViewsWithIds.put(R.id.tvTotalCountLabel, 10);
        sViewsWithIds.put(R.id.tvAmountLabel, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public InvoiceSummaryBinding4(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InvoiceSummaryBinding4(DataBindingComponent bindingComponent, @NonNull View root,
                                   @NonNull Object[] bindings) {
        // The 2 tells the superclass how many observer slots to keep, one for each LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (Guideline) bindings[9]
                , (CircularProgressIndicator) bindings[5]
                , (NestedScrollView) bindings[8]
                , (RecyclerView) bindings[12]
                , (CircularProgressIndicator) bindings[2]
                , (SearchView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
        );
        // Only the five bound views and the root have their tags cleared; the seven id-only views
        // are left as they are.
        this.progressIndicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondProgressIndicator.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.labelSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public void setHeading(@Nullable String heading) {
        this.heading = heading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Marks 0x8, which only the 0x28 check tests, so just the first progress indicator is
        // refreshed.
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable InvoiceSummaryFilterViewModel viewState) {
        // Marks 0x10, which is part of the 0x31 and 0x32 masks, so both LiveData objects are
        // fetched from the new view state and re-registered.
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the total-count LiveData and slot 1 is the searching LiveData, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryLiveData((androidx.lifecycle.MutableLiveData<TotalCountOfInvoiceSummaryDto>) object, fieldId);
            case 1:
                return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryLiveData(androidx.lifecycle.MutableLiveData<TotalCountOfInvoiceSummaryDto> viewStateTotalCount, int fieldId) {
        // Only field id 0 sets the bit and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLiveData(LiveData<Boolean> viewStateSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 134 selects the heading, 215 selects loading with the Boolean unboxed, and 284
        // selects the view state; any other id returns false.
        if (134 == variableId) {
            setHeading((String) variable);
        }
        else if (215 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (284 == variableId) {
            setViewState((InvoiceSummaryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits raised during the pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String heading = this.heading;
        boolean loading = this.loading;
        InvoiceSummaryFilterViewModel viewState = this.viewState;
        LiveData<TotalCountOfInvoiceSummaryDto> viewStateTotalCount = null;
        TotalCountOfInvoiceSummaryDto viewStateTotalCountGetValue = null;
        double viewStateTotalCountGetValueAmount = 0d;
        int viewStateTotalCountGetValueCount = 0;
        LiveData<Boolean> viewStateSearching = null;
        Boolean viewStateSearchingGetValue = null;

        if ((dirtyFlags & 0x33L) != 0) {
            // 0x31 means the total count changed, the view state changed or a full refresh is due.
            // The amount and the count stay at 0 when the view state, the LiveData or its value is
            // null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewState != null) {
                    viewStateTotalCount = viewState.getTotalCount();
                }
                updateLiveDataRegistration(0, viewStateTotalCount);
                if (viewStateTotalCount != null) {
                    viewStateTotalCountGetValue = viewStateTotalCount.getValue();
                }
                if (viewStateTotalCountGetValue != null) {
                    viewStateTotalCountGetValueAmount = viewStateTotalCountGetValue.getAmount();
                    viewStateTotalCountGetValueCount = viewStateTotalCountGetValue.getCount();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewState != null) {
                    viewStateSearching = viewState.getSearching();
                }
                // Slot 1 now follows the current view state's searching LiveData, and its value is
                // kept as a Boolean that may be null.
                updateLiveDataRegistration(1, viewStateSearching);
                if (viewStateSearching != null) {
                    viewStateSearchingGetValue = viewStateSearching.getValue();
                }
            }
        }

        // 0x28 means loading changed or a full refresh is due, so a searching change alone never
        // touches this indicator.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.progressIndicator, loading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.secondProgressIndicator,
                    viewStateSearchingGetValue);
        }
        // Example: a new total-count value sets 0x1. The 0x33 and 0x31 tests pass but 0x32 does
        // not, so only labelTwo gets the amount and labelSix the count.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBinder.bindAmountOrZero(this.labelTwo,
                    (double) viewStateTotalCountGetValueAmount);
            TextViewBinder.bindIntegerText(this.labelSix,
                    (int) viewStateTotalCountGetValueCount);
        }
        // 0x24 means the heading changed or a full refresh is due; bindStringOrHide receives the
        // heading as it is, including null.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBinder.bindStringOrHide(this.labelFour, heading);
        }
    }

}
